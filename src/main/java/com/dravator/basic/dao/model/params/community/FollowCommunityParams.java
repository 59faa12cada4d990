package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for follow community. Only the common parameters are sent.
 */
public class FollowCommunityParams extends BaseParam {

}
