package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for create av room. Only the common parameters are sent.
 */
public class CreateAVRoomParams extends BaseParam {

}
