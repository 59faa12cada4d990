package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for personal integral. Only the common parameters are sent.
 */
public class PersonalIntegralParams extends BaseParam {


    public PersonalIntegralParams() {
    }

}
