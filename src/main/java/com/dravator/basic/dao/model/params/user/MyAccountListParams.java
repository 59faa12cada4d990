package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for my account list. Only the common parameters are sent.
 */
public class MyAccountListParams extends BaseParam {

}
