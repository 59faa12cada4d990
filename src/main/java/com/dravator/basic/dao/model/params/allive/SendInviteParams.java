package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * SendInviteParams: request parameters, with the members its callers use.
 */
public class SendInviteParams extends BaseParam {

}
