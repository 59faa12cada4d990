package com.dravator.basic.dao.model.params.allive;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * EnterIMRoomParams: request parameters, with the members its callers use.
 */
public class EnterIMRoomParams extends BaseParam {

}
