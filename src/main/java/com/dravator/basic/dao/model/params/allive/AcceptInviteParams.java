package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for accept invite. Only the common parameters are sent.
 */
public class AcceptInviteParams extends BaseParam {

}
