package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for related content. Only the common parameters are sent.
 */
public class RelatedContentParams extends BaseParam {

}
