package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for who is living. Only the common parameters are sent.
 */
public class WhoIsLivingParams extends BaseParam {

}
