package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for login out. Only the common parameters are sent.
 */
public class LoginOutParams extends BaseParam {


    public LoginOutParams() {
    }

}
