package com.dravator.basic.dao.model.params.politics;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for set satisfy. Only the common parameters are sent.
 */
public class SetSatisfyParams extends BaseParam {

}
