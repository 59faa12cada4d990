package com.dravator.basic.dao.model.params.practice;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * StationInfoParams: request parameters, with the members its callers use.
 */
public class StationInfoParams extends BaseParam {

}
