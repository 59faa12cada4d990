package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetALLiveListParams: request parameters, with the members its callers use.
 */
public class GetALLiveListParams extends BaseParam {

}
