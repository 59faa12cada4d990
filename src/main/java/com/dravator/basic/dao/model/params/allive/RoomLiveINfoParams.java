package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * RoomLiveINfoParams: request parameters, with the members its callers use.
 */
public class RoomLiveINfoParams extends BaseParam {

}
