package com.dravator.basic.dao.model.params.practice;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * ActionParams: request parameters, with the members its callers use.
 */
public class ActionParams extends BaseParam {

}
