package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * CommunitySearchParams: request parameters, with the members its callers use.
 */
public class CommunitySearchParams extends BaseParam {

}
