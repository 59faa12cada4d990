package com.dravator.basic.dao.model.params.politics;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetCodeListParams: request parameters, with the members its callers use.
 */
public class GetCodeListParams extends BaseParam {

}
