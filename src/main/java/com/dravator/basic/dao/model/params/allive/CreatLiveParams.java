package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * CreatLiveParams: request parameters, with the members its callers use.
 */
public class CreatLiveParams extends BaseParam {

}
