package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * RequestGroupStreetListParams: request parameters, with the members its callers use.
 */
public class RequestGroupStreetListParams extends BaseParam {

}
