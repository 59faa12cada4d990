package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * CommunityListParams: request parameters, with the members its callers use.
 */
public class CommunityListParams extends BaseParam {

}
