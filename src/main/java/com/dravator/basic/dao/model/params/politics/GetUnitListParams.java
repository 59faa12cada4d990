package com.dravator.basic.dao.model.params.politics;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetUnitListParams: request parameters, with the members its callers use.
 */
public class GetUnitListParams extends BaseParam {

}
