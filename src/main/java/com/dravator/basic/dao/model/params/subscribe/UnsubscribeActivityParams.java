package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for unsubscribe activity. Only the common parameters are sent.
 */
public class UnsubscribeActivityParams extends BaseParam {

}
