package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * PKEndParams: request parameters, with the members its callers use.
 */
public class PKEndParams extends BaseParam {

}
