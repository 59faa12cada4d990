package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * KickMemberParams: request parameters, with the members its callers use.
 */
public class KickMemberParams extends BaseParam {

}
