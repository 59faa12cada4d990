package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * FollowCommunityParams: request parameters, with the members its callers use.
 */
public class FollowCommunityParams extends BaseParam {

}
