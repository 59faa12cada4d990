package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * WhoIsLivingParams: request parameters, with the members its callers use.
 */
public class WhoIsLivingParams extends BaseParam {

}
