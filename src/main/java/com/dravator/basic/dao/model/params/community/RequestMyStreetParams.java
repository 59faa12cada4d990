package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for request my street. Only the common parameters are sent.
 */
public class RequestMyStreetParams extends BaseParam {

}
