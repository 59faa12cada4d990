package com.dravator.basic.dao.model.params.practice;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * StationParams: request parameters, with the members its callers use.
 */
public class StationParams extends BaseParam {

}
