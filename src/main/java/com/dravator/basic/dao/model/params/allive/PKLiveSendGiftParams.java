package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * PKLiveSendGiftParams: request parameters, with the members its callers use.
 */
public class PKLiveSendGiftParams extends BaseParam {

}
