package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetNewsRecommmentDataParams: request parameters, with the members its callers use.
 */
public class GetNewsRecommmentDataParams extends BaseParam {

}
