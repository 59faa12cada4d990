package com.dravator.basic.dao.model.params.paper;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * PaperArticleInfoParams: request parameters, with the members its callers use.
 */
public class PaperArticleInfoParams extends BaseParam {

}
