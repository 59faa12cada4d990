package com.dravator.basic.dao.model.params.practice;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for subs calendar. Only the common parameters are sent.
 */
public class SubsCalendarParams extends BaseParam {

}
