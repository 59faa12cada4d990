package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for get im addr. Only the common parameters are sent.
 */
public class GetImAddrParams extends BaseParam {

}
