package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * OrderSnParams: request parameters, with the members its callers use.
 */
public class OrderSnParams extends BaseParam {

}
