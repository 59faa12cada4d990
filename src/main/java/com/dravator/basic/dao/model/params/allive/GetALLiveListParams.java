package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for get al live list. Only the common parameters are sent.
 */
public class GetALLiveListParams extends BaseParam {

}
