package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for community list. Only the common parameters are sent.
 */
public class CommunityListParams extends BaseParam {

}
