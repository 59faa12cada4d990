package com.dravator.basic.dao.model.params.practice;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for station. Only the common parameters are sent.
 */
public class StationParams extends BaseParam {

}
