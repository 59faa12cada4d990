package com.dravator.basic.dao.model.params.community;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * RequestMyStreetParams: request parameters, with the members its callers use.
 */
public class RequestMyStreetParams extends BaseParam {

}
