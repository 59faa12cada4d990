package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for pk end. Only the common parameters are sent.
 */
public class PKEndParams extends BaseParam {

}
