package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for live shop list. Only the common parameters are sent.
 */
public class LiveShopListParams extends BaseParam {

}
