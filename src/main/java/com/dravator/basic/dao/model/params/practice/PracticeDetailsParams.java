package com.dravator.basic.dao.model.params.practice;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * PracticeDetailsParams: request parameters, with the members its callers use.
 */
public class PracticeDetailsParams extends BaseParam {

}
