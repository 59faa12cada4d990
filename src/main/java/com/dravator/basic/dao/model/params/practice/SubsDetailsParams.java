package com.dravator.basic.dao.model.params.practice;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for subs details. Only the common parameters are sent.
 */
public class SubsDetailsParams extends BaseParam {

}
