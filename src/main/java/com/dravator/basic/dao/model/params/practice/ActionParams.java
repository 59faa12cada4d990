package com.dravator.basic.dao.model.params.practice;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for action. Only the common parameters are sent.
 */
public class ActionParams extends BaseParam {

}
