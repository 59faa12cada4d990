package com.dravator.basic.dao.model.params.politics;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for get unit list. Only the common parameters are sent.
 */
public class GetUnitListParams extends BaseParam {

}
