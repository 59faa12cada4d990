package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetAlMyLiveListParams: request parameters, with the members its callers use.
 */
public class GetAlMyLiveListParams extends BaseParam {

}
