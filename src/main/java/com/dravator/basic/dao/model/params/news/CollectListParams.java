package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for collect list. Only the common parameters are sent.
 */
public class CollectListParams extends BaseParam {

}
