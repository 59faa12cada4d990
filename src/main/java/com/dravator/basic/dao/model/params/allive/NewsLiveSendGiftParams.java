package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * NewsLiveSendGiftParams: request parameters, with the members its callers use.
 */
public class NewsLiveSendGiftParams extends BaseParam {

}
