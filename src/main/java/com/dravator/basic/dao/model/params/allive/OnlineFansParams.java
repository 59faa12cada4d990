package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * OnlineFansParams: request parameters, with the members its callers use.
 */
public class OnlineFansParams extends BaseParam {

}
