package com.dravator.basic.dao.model.params.politics;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetContentListParams: request parameters, with the members its callers use.
 */
public class GetContentListParams extends BaseParam {

}
