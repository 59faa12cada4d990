package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * FansJoinAVRoomParams: request parameters, with the members its callers use.
 */
public class FansJoinAVRoomParams extends BaseParam {

}
