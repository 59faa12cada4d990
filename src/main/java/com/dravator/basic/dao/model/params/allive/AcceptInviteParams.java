package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * AcceptInviteParams: request parameters, with the members its callers use.
 */
public class AcceptInviteParams extends BaseParam {

}
