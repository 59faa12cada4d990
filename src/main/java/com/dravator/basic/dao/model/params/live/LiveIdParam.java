package com.dravator.basic.dao.model.params.live;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * LiveIdParam: request parameters, with the members its callers use.
 */
public class LiveIdParam extends BaseParam {

}
