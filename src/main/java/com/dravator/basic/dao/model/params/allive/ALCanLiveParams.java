package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for al can live. Only the common parameters are sent.
 */
public class ALCanLiveParams extends BaseParam {

}
