package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for content pay. Only the common parameters are sent.
 */
public class ContentPayParams extends BaseParam {

}
