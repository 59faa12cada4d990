package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * RechargePresetParams: request parameters, with the members its callers use.
 */
public class RechargePresetParams extends BaseParam {


    public RechargePresetParams() {
    }

}
