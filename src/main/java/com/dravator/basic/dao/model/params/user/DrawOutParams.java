package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for draw out. Only the common parameters are sent.
 */
public class DrawOutParams extends BaseParam {

}
