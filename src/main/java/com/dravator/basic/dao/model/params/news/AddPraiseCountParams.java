package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for add praise count. Only the common parameters are sent.
 */
public class AddPraiseCountParams extends BaseParam {

}
