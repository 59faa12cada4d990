package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * SelectingShopParams: request parameters, with the members its callers use.
 */
public class SelectingShopParams extends BaseParam {

}
