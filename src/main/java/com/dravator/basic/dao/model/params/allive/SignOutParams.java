package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for sign out. Only the common parameters are sent.
 */
public class SignOutParams extends BaseParam {

}
