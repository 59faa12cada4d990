package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for pk live send gift. Only the common parameters are sent.
 */
public class PKLiveSendGiftParams extends BaseParam {

}
