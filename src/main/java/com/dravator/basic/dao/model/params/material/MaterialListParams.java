package com.dravator.basic.dao.model.params.material;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * MaterialListParams: request parameters, with the members its callers use.
 */
public class MaterialListParams extends BaseParam {

}
