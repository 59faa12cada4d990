package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for add share count. Only the common parameters are sent.
 */
public class AddShareCountParams extends BaseParam {

}
