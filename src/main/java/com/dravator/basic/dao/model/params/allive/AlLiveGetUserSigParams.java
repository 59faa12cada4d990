package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for al live get user sig. Only the common parameters are sent.
 */
public class AlLiveGetUserSigParams extends BaseParam {

}
