package com.dravator.basic.dao.model.params.priralor;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * PriraLorAddQuestionParam: request parameters, with the members its callers use.
 */
public class PriraLorAddQuestionParam extends BaseParam {


    public PriraLorAddQuestionParam() {
    }

}
