package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for order sn. Only the common parameters are sent.
 */
public class OrderSnParams extends BaseParam {

}
