package com.dravator.basic.dao.model.params.politics;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetOpenQaListParams: request parameters, with the members its callers use.
 */
public class GetOpenQaListParams extends BaseParam {

}
