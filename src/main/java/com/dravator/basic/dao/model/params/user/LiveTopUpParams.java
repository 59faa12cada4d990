package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for live top up. Only the common parameters are sent.
 */
public class LiveTopUpParams extends BaseParam {

}
