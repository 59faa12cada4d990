package com.dravator.basic.dao.model.params.material;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * ActivityListParams: request parameters, with the members its callers use.
 */
public class ActivityListParams extends BaseParam {

}
