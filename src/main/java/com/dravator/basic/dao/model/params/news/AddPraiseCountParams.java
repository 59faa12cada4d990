package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * AddPraiseCountParams: request parameters, with the members its callers use.
 */
public class AddPraiseCountParams extends BaseParam {

}
