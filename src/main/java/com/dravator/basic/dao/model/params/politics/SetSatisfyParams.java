package com.dravator.basic.dao.model.params.politics;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * SetSatisfyParams: request parameters, with the members its callers use.
 */
public class SetSatisfyParams extends BaseParam {

}
