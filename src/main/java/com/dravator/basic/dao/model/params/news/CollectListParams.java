package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * CollectListParams: request parameters, with the members its callers use.
 */
public class CollectListParams extends BaseParam {

}
