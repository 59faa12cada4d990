package com.dravator.basic.dao.model.params.txlive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * GetLiveDetailParams: request parameters, with the members its callers use.
 */
public class GetLiveDetailParams extends BaseParam {

}
