package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for get news recommment data. Only the common parameters are sent.
 */
public class GetNewsRecommmentDataParams extends BaseParam {

}
