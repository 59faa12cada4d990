package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * PKCancelParams: request parameters, with the members its callers use.
 */
public class PKCancelParams extends BaseParam {

}
