package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for check pay result. Only the common parameters are sent.
 */
public class CheckPayResultParams extends BaseParam {

}
