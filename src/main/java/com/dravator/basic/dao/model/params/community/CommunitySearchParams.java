package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for community search. Only the common parameters are sent.
 */
public class CommunitySearchParams extends BaseParam {

}
