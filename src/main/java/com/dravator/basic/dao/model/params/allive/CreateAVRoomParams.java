package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * CreateAVRoomParams: request parameters, with the members its callers use.
 */
public class CreateAVRoomParams extends BaseParam {

}
