package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * LoginParams: request parameters, with the members its callers use.
 */
public class LoginParams extends BaseParam {

}
