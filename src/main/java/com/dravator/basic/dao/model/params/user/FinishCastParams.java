package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for finish cast. Only the common parameters are sent.
 */
public class FinishCastParams extends BaseParam {

}
