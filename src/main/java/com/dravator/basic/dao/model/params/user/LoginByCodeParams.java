package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for login by code. Only the common parameters are sent.
 */
public class LoginByCodeParams extends BaseParam {

}
