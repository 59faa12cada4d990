package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * RecommNewsParams: request parameters, with the members its callers use.
 */
public class RecommNewsParams extends BaseParam {

}
