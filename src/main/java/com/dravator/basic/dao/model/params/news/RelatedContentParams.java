package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * RelatedContentParams: request parameters, with the members its callers use.
 */
public class RelatedContentParams extends BaseParam {

}
