package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * XcLiveListParams: request parameters, with the members its callers use.
 */
public class XcLiveListParams extends BaseParam {

}
