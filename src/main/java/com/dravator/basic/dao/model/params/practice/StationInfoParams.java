package com.dravator.basic.dao.model.params.practice;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for station info. Only the common parameters are sent.
 */
public class StationInfoParams extends BaseParam {

}
