package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * CommunityChannelParams: request parameters, with the members its callers use.
 */
public class CommunityChannelParams extends BaseParam {

}
