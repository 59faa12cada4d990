package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for community channel. Only the common parameters are sent.
 */
public class CommunityChannelParams extends BaseParam {

}
