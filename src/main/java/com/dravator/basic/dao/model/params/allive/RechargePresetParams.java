package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for recharge preset. Only the common parameters are sent.
 */
public class RechargePresetParams extends BaseParam {


    public RechargePresetParams() {
    }

}
