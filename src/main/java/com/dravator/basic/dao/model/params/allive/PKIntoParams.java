package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * PKIntoParams: request parameters, with the members its callers use.
 */
public class PKIntoParams extends BaseParam {

}
