package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for enter im room. Only the common parameters are sent.
 */
public class EnterIMRoomParams extends BaseParam {

}
