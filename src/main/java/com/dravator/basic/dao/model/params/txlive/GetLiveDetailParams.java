package com.dravator.basic.dao.model.params.txlive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for get live detail. Only the common parameters are sent.
 */
public class GetLiveDetailParams extends BaseParam {

}
