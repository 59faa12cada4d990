package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * LiveUserSignParams: request parameters, with the members its callers use.
 */
public class LiveUserSignParams extends BaseParam {

}
