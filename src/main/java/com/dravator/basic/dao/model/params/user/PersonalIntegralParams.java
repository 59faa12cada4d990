package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * PersonalIntegralParams: request parameters, with the members its callers use.
 */
public class PersonalIntegralParams extends BaseParam {


    public PersonalIntegralParams() {
    }

}
