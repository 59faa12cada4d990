package com.dravator.basic.dao.model.params.material;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for material list. Only the common parameters are sent.
 */
public class MaterialListParams extends BaseParam {

}
