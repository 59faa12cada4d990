package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * ALCanLiveParams: request parameters, with the members its callers use.
 */
public class ALCanLiveParams extends BaseParam {

}
