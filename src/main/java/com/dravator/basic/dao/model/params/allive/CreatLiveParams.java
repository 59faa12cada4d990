package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for creat live. Only the common parameters are sent.
 */
public class CreatLiveParams extends BaseParam {

}
