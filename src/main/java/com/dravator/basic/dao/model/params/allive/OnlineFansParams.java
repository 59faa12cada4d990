package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for online fans. Only the common parameters are sent.
 */
public class OnlineFansParams extends BaseParam {

}
