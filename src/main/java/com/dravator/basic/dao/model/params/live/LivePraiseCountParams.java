package com.dravator.basic.dao.model.params.live;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * LivePraiseCountParams: request parameters, with the members its callers use.
 */
public class LivePraiseCountParams extends BaseParam {

}
