package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for start explain. Only the common parameters are sent.
 */
public class StartExplainParams extends BaseParam {

}
