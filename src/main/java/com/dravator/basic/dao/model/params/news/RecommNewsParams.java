package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for recomm news. Only the common parameters are sent.
 */
public class RecommNewsParams extends BaseParam {

}
