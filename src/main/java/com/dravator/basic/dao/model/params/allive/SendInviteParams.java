package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for send invite. Only the common parameters are sent.
 */
public class SendInviteParams extends BaseParam {

}
