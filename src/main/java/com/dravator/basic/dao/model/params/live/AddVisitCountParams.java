package com.dravator.basic.dao.model.params.live;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * AddVisitCountParams: request parameters, with the members its callers use.
 */
public class AddVisitCountParams extends BaseParam {

}
