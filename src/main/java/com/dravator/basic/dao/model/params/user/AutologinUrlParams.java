package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for autologin url. Only the common parameters are sent.
 */
public class AutologinUrlParams extends BaseParam {

}
