package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for search news. Only the common parameters are sent.
 */
public class SearchNewsParams extends BaseParam {

}
