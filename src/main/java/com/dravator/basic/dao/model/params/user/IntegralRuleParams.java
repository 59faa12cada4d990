package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for integral rule. Only the common parameters are sent.
 */
public class IntegralRuleParams extends BaseParam {


    public IntegralRuleParams() {
    }

}
