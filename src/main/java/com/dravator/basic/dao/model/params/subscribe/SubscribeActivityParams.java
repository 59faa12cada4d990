package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * SubscribeActivityParams: request parameters, with the members its callers use.
 */
public class SubscribeActivityParams extends BaseParam {

}
