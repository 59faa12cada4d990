package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * LiveGiftRecordParams: request parameters, with the members its callers use.
 */
public class LiveGiftRecordParams extends BaseParam {

}
