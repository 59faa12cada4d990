package com.dravator.basic.dao.model.params.material;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for activity list. Only the common parameters are sent.
 */
public class ActivityListParams extends BaseParam {

}
