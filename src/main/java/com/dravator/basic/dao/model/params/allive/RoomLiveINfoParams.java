package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for room live i nfo. Only the common parameters are sent.
 */
public class RoomLiveINfoParams extends BaseParam {

}
