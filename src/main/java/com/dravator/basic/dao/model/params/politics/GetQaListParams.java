package com.dravator.basic.dao.model.params.politics;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetQaListParams: request parameters, with the members its callers use.
 */
public class GetQaListParams extends BaseParam {

}
