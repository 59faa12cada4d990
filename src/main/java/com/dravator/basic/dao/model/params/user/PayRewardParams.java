package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * PayRewardParams: request parameters, with the members its callers use.
 */
public class PayRewardParams extends BaseParam {

}
