package com.dravator.basic.dao.model.params.practice;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for practice details. Only the common parameters are sent.
 */
public class PracticeDetailsParams extends BaseParam {

}
