package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * TopicInfoParams: request parameters, with the members its callers use.
 */
public class TopicInfoParams extends BaseParam {

}
