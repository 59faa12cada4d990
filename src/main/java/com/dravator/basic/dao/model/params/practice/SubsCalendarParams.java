package com.dravator.basic.dao.model.params.practice;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * SubsCalendarParams: request parameters, with the members its callers use.
 */
public class SubsCalendarParams extends BaseParam {

}
