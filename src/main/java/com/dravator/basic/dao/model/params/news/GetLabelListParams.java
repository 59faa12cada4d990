package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for get label list. Only the common parameters are sent.
 */
public class GetLabelListParams extends BaseParam {

}
