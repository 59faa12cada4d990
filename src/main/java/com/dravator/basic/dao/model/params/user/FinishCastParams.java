package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * FinishCastParams: request parameters, with the members its callers use.
 */
public class FinishCastParams extends BaseParam {

}
