package com.dravator.basic.dao.model.params.priralor;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for prira lor add question. Only the common parameters are sent.
 */
public class PriraLorAddQuestionParam extends BaseParam {


    public PriraLorAddQuestionParam() {
    }

}
