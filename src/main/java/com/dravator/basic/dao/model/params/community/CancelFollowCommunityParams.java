package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for cancel follow community. Only the common parameters are sent.
 */
public class CancelFollowCommunityParams extends BaseParam {

}
