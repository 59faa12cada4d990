package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * PhoneRegisterParams: request parameters, with the members its callers use.
 */
public class PhoneRegisterParams extends BaseParam {

}
