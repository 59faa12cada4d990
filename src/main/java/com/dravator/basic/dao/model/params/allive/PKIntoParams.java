package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for pk into. Only the common parameters are sent.
 */
public class PKIntoParams extends BaseParam {

}
