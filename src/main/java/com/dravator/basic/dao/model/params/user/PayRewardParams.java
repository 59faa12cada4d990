package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for pay reward. Only the common parameters are sent.
 */
public class PayRewardParams extends BaseParam {

}
