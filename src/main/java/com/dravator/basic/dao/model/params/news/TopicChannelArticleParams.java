package com.dravator.basic.dao.model.params.news;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * TopicChannelArticleParams: request parameters, with the members its callers use.
 */
public class TopicChannelArticleParams extends BaseParam {

}
