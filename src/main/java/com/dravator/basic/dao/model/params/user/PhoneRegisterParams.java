package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for phone register. Only the common parameters are sent.
 */
public class PhoneRegisterParams extends BaseParam {

}
