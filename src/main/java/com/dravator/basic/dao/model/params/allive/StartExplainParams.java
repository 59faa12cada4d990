package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * StartExplainParams: request parameters, with the members its callers use.
 */
public class StartExplainParams extends BaseParam {

}
