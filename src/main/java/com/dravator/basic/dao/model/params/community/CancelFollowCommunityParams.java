package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * CancelFollowCommunityParams: request parameters, with the members its callers use.
 */
public class CancelFollowCommunityParams extends BaseParam {

}
