package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * AutologinUrlParams: request parameters, with the members its callers use.
 */
public class AutologinUrlParams extends BaseParam {

}
