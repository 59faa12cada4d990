package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for live im addr. Only the common parameters are sent.
 */
public class LiveImAddrParams extends BaseParam {

}
