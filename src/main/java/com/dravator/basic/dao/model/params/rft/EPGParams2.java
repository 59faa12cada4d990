package com.dravator.basic.dao.model.params.rft;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for epg params2. Only the common parameters are sent.
 */
public class EPGParams2 extends BaseParam {

}
