package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * ThirdLoginParams: request parameters, with the members its callers use.
 */
public class ThirdLoginParams extends BaseParam {

}
