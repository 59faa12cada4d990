package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for pk cancel. Only the common parameters are sent.
 */
public class PKCancelParams extends BaseParam {

}
