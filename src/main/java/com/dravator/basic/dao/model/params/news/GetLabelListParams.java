package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetLabelListParams: request parameters, with the members its callers use.
 */
public class GetLabelListParams extends BaseParam {

}
