package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * AlLiveGetUserSigParams: request parameters, with the members its callers use.
 */
public class AlLiveGetUserSigParams extends BaseParam {

}
