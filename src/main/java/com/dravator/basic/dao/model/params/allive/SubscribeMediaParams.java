package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * SubscribeMediaParams: request parameters, with the members its callers use.
 */
public class SubscribeMediaParams extends BaseParam {

}
