package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for selecting shop. Only the common parameters are sent.
 */
public class SelectingShopParams extends BaseParam {

}
