package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * RewardGiftRankParams: request parameters, with the members its callers use.
 */
public class RewardGiftRankParams extends BaseParam {

}
