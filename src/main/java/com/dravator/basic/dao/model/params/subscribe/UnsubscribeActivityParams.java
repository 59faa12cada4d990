package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * UnsubscribeActivityParams: request parameters, with the members its callers use.
 */
public class UnsubscribeActivityParams extends BaseParam {

}
