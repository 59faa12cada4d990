package com.dravator.basic.dao.model.params.practice;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * SearchParams: request parameters, with the members its callers use.
 */
public class SearchParams extends BaseParam {

}
