package com.dravator.basic.dao.model.params.politics;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * AddContentVisitParams: request parameters, with the members its callers use.
 */
public class AddContentVisitParams extends BaseParam {

}
