package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * LiveShopListParams: request parameters, with the members its callers use.
 */
public class LiveShopListParams extends BaseParam {

}
