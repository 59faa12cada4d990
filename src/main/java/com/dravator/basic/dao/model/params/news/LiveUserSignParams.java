package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for live user sign. Only the common parameters are sent.
 */
public class LiveUserSignParams extends BaseParam {

}
