package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for live detail. Only the common parameters are sent.
 */
public class LiveDetailParams extends BaseParam {

}
