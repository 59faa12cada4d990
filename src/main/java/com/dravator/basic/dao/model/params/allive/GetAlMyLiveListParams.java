package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for get al my live list. Only the common parameters are sent.
 */
public class GetAlMyLiveListParams extends BaseParam {

}
