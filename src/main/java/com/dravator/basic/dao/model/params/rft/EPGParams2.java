package com.dravator.basic.dao.model.params.rft;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * EPGParams2: request parameters, with the members its callers use.
 */
public class EPGParams2 extends BaseParam {

}
