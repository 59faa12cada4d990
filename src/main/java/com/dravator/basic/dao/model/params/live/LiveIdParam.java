package com.dravator.basic.dao.model.params.live;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for live id. Only the common parameters are sent.
 */
public class LiveIdParam extends BaseParam {

}
