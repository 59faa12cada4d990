package com.dravator.basic.dao.model.params.txlive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for get user im info. Only the common parameters are sent.
 */
public class GetUserImInfoParams extends BaseParam {

}
