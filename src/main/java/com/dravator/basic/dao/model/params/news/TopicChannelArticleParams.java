package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for topic channel article. Only the common parameters are sent.
 */
public class TopicChannelArticleParams extends BaseParam {

}
