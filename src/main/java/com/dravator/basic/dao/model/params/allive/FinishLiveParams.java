package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * FinishLiveParams: request parameters, with the members its callers use.
 */
public class FinishLiveParams extends BaseParam {

}
