package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * IsSubscribeParams: request parameters, with the members its callers use.
 */
public class IsSubscribeParams extends BaseParam {

}
