package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for topic info. Only the common parameters are sent.
 */
public class TopicInfoParams extends BaseParam {

}
