package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * SetPwdParams: request parameters, with the members its callers use.
 */
public class SetPwdParams extends BaseParam {

}
