package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * IntegralRuleParams: request parameters, with the members its callers use.
 */
public class IntegralRuleParams extends BaseParam {


    public IntegralRuleParams() {
    }

}
