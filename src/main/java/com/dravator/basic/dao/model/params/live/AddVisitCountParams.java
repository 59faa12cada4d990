package com.dravator.basic.dao.model.params.live;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for add visit count. Only the common parameters are sent.
 */
public class AddVisitCountParams extends BaseParam {

}
