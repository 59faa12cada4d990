package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * AddShareCountParams: request parameters, with the members its callers use.
 */
public class AddShareCountParams extends BaseParam {

}
