package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for kick member. Only the common parameters are sent.
 */
public class KickMemberParams extends BaseParam {

}
