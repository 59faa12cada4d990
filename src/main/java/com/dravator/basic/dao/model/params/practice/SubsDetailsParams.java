package com.dravator.basic.dao.model.params.practice;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * SubsDetailsParams: request parameters, with the members its callers use.
 */
public class SubsDetailsParams extends BaseParam {

}
