package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for set pwd. Only the common parameters are sent.
 */
public class SetPwdParams extends BaseParam {

}
