package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for request group street list. Only the common parameters are sent.
 */
public class RequestGroupStreetListParams extends BaseParam {

}
