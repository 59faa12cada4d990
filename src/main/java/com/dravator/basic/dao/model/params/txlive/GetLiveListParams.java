package com.dravator.basic.dao.model.params.txlive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetLiveListParams: request parameters, with the members its callers use.
 */
public class GetLiveListParams extends BaseParam {

}
