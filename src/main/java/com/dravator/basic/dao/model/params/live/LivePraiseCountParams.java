package com.dravator.basic.dao.model.params.live;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for live praise count. Only the common parameters are sent.
 */
public class LivePraiseCountParams extends BaseParam {

}
