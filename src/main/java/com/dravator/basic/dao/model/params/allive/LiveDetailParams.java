package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * LiveDetailParams: request parameters, with the members its callers use.
 */
public class LiveDetailParams extends BaseParam {

}
