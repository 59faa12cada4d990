package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * LoginByCodeParams: request parameters, with the members its callers use.
 */
public class LoginByCodeParams extends BaseParam {

}
