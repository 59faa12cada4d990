package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * ContentPayParams: request parameters, with the members its callers use.
 */
public class ContentPayParams extends BaseParam {

}
