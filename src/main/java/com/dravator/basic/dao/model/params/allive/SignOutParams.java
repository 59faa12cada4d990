package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * SignOutParams: request parameters, with the members its callers use.
 */
public class SignOutParams extends BaseParam {

}
