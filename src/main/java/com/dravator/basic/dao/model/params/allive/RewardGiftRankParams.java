package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for reward gift rank. Only the common parameters are sent.
 */
public class RewardGiftRankParams extends BaseParam {

}
