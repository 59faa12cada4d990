package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for live gift record. Only the common parameters are sent.
 */
public class LiveGiftRecordParams extends BaseParam {

}
