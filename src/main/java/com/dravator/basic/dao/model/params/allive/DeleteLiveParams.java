package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * DeleteLiveParams: request parameters, with the members its callers use.
 */
public class DeleteLiveParams extends BaseParam {

}
