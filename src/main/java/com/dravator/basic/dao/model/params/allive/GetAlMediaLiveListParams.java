package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetAlMediaLiveListParams: request parameters, with the members its callers use.
 */
public class GetAlMediaLiveListParams extends BaseParam {

}
