package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for subscribe activity. Only the common parameters are sent.
 */
public class SubscribeActivityParams extends BaseParam {

}
