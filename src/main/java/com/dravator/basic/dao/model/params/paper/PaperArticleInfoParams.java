package com.dravator.basic.dao.model.params.paper;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for paper article info. Only the common parameters are sent.
 */
public class PaperArticleInfoParams extends BaseParam {

}
