package com.dravator.basic.dao.model.params.practice;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for search. Only the common parameters are sent.
 */
public class SearchParams extends BaseParam {

}
