package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetHotSearchListParams: request parameters, with the members its callers use.
 */
public class GetHotSearchListParams extends BaseParam {

}
