package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for third login. Only the common parameters are sent.
 */
public class ThirdLoginParams extends BaseParam {

}
