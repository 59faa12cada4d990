package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * DrawOutParams: request parameters, with the members its callers use.
 */
public class DrawOutParams extends BaseParam {

}
