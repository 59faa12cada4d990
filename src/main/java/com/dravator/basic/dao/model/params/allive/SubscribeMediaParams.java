package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for subscribe media. Only the common parameters are sent.
 */
public class SubscribeMediaParams extends BaseParam {

}
