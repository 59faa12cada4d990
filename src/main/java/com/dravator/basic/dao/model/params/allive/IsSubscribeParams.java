package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for is subscribe. Only the common parameters are sent.
 */
public class IsSubscribeParams extends BaseParam {

}
