package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for xc live list. Only the common parameters are sent.
 */
public class XcLiveListParams extends BaseParam {

}
