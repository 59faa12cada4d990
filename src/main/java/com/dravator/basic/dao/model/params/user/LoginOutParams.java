package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * LoginOutParams: request parameters, with the members its callers use.
 */
public class LoginOutParams extends BaseParam {


    public LoginOutParams() {
    }

}
