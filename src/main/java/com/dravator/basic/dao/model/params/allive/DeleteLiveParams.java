package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for delete live. Only the common parameters are sent.
 */
public class DeleteLiveParams extends BaseParam {

}
