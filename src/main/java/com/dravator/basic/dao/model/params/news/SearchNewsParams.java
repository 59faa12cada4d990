package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * SearchNewsParams: request parameters, with the members its callers use.
 */
public class SearchNewsParams extends BaseParam {

}
