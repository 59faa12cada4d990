/*
 * Turns content, channel, share, notification and service models into flat HashMap<String, String>
 * parameter sets for analytics events. Each builder allocates a new map, copies selected getters
 * under fixed keys such as id, title, url and channel_id, and returns it; values may be null
 * because HashMap accepts them. Variants named Default, WithChannel, WithComment and WithScroll
 * delegate to a fuller builder, supplying a scroll value of 1 or null channel and comment
 * arguments. A non-empty channel id or name argument, where accepted, overrides the one stored on
 * the model. Apart from the article-detail builders, which return an empty map for a null result,
 * each builder dereferences its model directly.
 */
package com.dravator.basic.dao.utils;

import android.text.TextUtils;

import com.dravator.basic.dao.model.others.NotifyMessage;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.HashMap;

/**
 * 统计参数构建工具类，从各个数据模型中提取统计参数
 */
public class AnalyticsParamsBuilder {

    /**
     * 新闻文章参数
     * 
     * @param newsArticleBean 新闻文章数据
     * @return 参数Map
     */
    public static HashMap<String, String> newsArticleParams(NewsArticleBean newsArticleBean) {
        // No channel id is recorded; content_type is the model's numeric type as a decimal string.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", newsArticleBean.getId());
        map.put("title", newsArticleBean.getTitle());
        map.put("url", newsArticleBean.getUrl());
        map.put("channel_name", newsArticleBean.getChannelName());
        map.put("content_type", String.valueOf(newsArticleBean.getContentType()));
        return map;
    }

    /**
     * 文章详情参数
     * 
     * @param scrollScale 滚动比例
     * @param detailResult 文章详情结果
     * @param channelId 频道ID（可选）
     * @param channelName 频道名称（可选）
     * @return 参数Map
     */
    public static HashMap<String, String> articleDetailParams(double scrollScale, String channelId, String channelName, ArticleDetailResult detailResult) {
        HashMap<String, String> map = new HashMap<>();
        // A null result yields an empty map rather than an exception.
        if (null != detailResult) {
            map.put("id", detailResult.getId());
            map.put("title", detailResult.getTitle());
            map.put("url", detailResult.getUrl());
            map.put("video_url", detailResult.getPlayUrl());
            map.put("tally", detailResult.getTally());
            map.put("content_type", String.valueOf(detailResult.getContentType()));
            // An empty or null argument falls back to the model's channel, so callers can pass
            // null when they have no channel context.
            map.put("channel_id", TextUtils.isEmpty(channelId) ? detailResult.getChannelId() : channelId);
            map.put("channel_name", TextUtils.isEmpty(channelName) ? detailResult.getChannelName() : channelName);
            // Concatenating a double gives its Double.toString form, e.g. 0.5 becomes "0.5" and
            // the default 1 becomes "1.0".
            map.put("detail_scroll_percent", "" + scrollScale);
        }
        return map;
    }

    /**
     * 文章详情参数（简化版）
     * 
     * @param detailResult 文章详情结果
     * @return 参数Map
     */
    public static HashMap<String, String> articleDetailParamsDefault(ArticleDetailResult detailResult) {
        // Passes a full scroll value of 1 and no channel override, so both channel fields come
        // from the result.
        return articleDetailParams(1, null, null, detailResult);
    }

    /**
     * 文章详情参数（带频道信息）
     * 
     * @param channelId 频道ID
     * @param channelName 频道名称
     * @param detailResult 文章详情结果
     * @return 参数Map
     */
    public static HashMap<String, String> articleDetailParamsWithChannel(String channelId, String channelName, ArticleDetailResult detailResult) {
        // Same scroll value of 1, with the given channel taking precedence when non-empty.
        return articleDetailParams(1, channelId, channelName, detailResult);
    }

    /**
     * 频道参数
     * 
     * @param channelBean 频道数据
     * @return 参数Map
     */
    public static HashMap<String, String> channelParams(ChannelBean channelBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", channelBean.getId());
        map.put("name", channelBean.getName());
        String linkUrl = channelBean.getLinkUrl();
        // Only a type-5 channel whose link starts with "http", which includes https, is reported
        // by url; url and ref then both carry the link. Any other channel reports channel_id with
        // ref set to the id; e.g. a type-5 channel with a null link takes the id branch.
        if (channelBean.getChannelType() == 5 && null != linkUrl && linkUrl.startsWith("http")) {
            map.put("url", linkUrl);
            map.put("ref", linkUrl);
        } else {
            map.put("channel_id", channelBean.getId());
            map.put("ref", channelBean.getId());
        }
        return map;
    }

    /**
     * 入口详情参数
     * 
     * @param entryDetailResult 入口详情结果
     * @return 参数Map
     */
    public static HashMap<String, String> entryDetailParams(EntryDetailResult entryDetailResult) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", entryDetailResult.getId());
        map.put("title", entryDetailResult.getTitle());
        map.put("url", entryDetailResult.getUrl());
        return map;
    }

    /**
     * 领导信息参数
     * 
     * @param channelId 频道ID
     * @param channelName 频道名称
     * @param channelBean 频道数据
     * @param leaderBean 领导数据
     * @return 参数Map
     */
    public static HashMap<String, String> leaderParams(String channelId, String channelName, ChannelBean channelBean, LeaderBean leaderBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", leaderBean.getId());
        map.put("title", leaderBean.getLeaderName());
        // Channel arguments win. The channel bean fills in only empty ones and only when present,
        // so a null bean leaves the arguments as given.
        String cId = channelId;
        String cName = channelName;
        if (TextUtils.isEmpty(cId) && null != channelBean) {
            cId = channelBean.getId();
        }
        if (TextUtils.isEmpty(cName) && null != channelBean) {
            cName = channelBean.getName();
        }
        map.put("channel_id", cId);
        map.put("channel_name", cName);
        return map;
    }

    /**
     * 新闻直播参数
     * 
     * @param channelId 频道ID
     * @param channelName 频道名称
     * @param newsLiveBean 新闻直播数据
     * @return 参数Map
     */
    public static HashMap<String, String> newsLiveParams(String channelId, String channelName, NewsLiveBean newsLiveBean) {
        // Delegates with a null comment, so comment_content is stored as null.
        return newsLiveParamsWithComment(channelId, channelName, null, newsLiveBean);
    }

    /**
     * 新闻直播参数（带评论）
     * 
     * @param channelId 频道ID
     * @param channelName 频道名称
     * @param commentContent 评论内容（可选）
     * @param newsLiveBean 新闻直播数据
     * @return 参数Map
     */
    public static HashMap<String, String> newsLiveParamsWithComment(String channelId, String channelName, String commentContent, NewsLiveBean newsLiveBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", newsLiveBean.getId());
        map.put("title", newsLiveBean.getTitle());
        map.put("url", newsLiveBean.getUrl());
        // Channel arguments are stored as given, without falling back to the model.
        map.put("channel_id", channelId);
        map.put("channel_name", channelName);
        // content_type is the fixed string "7" here, not read from the model.
        map.put("content_type", String.valueOf(7));
        map.put("comment_content", commentContent);
        return map;
    }

    /**
     * 新闻直播参数
     * 
     * @param liveNewsBean 新闻直播数据
     * @return 参数Map
     */
    public static HashMap<String, String> liveNewParams(LiveNewBean liveNewsBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", liveNewsBean.getId());
        map.put("title", liveNewsBean.getTitle());
        // url comes from the model's share url rather than a plain url getter.
        map.put("url", liveNewsBean.getShareUrl());
        map.put("channel_id", liveNewsBean.getChannelId());
        map.put("channel_name", liveNewsBean.getChannelName());
        return map;
    }

    /**
     * 媒体参数
     * 
     * @param scrollScale 滚动比例
     * @param mediaBean 媒体数据
     * @return 参数Map
     */
    public static HashMap<String, String> mediaParams(double scrollScale, MediaBean mediaBean) {
        // Delegates with no comment, so comment_content is null.
        return mediaParamsWithComment(scrollScale, null, mediaBean);
    }

    /**
     * 媒体参数（带评论）
     * 
     * @param scrollScale 滚动比例
     * @param commentContent 评论内容（可选）
     * @param mediaBean 媒体数据
     * @return 参数Map
     */
    public static HashMap<String, String> mediaParamsWithComment(double scrollScale, String commentContent, MediaBean mediaBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", mediaBean.getId());
        map.put("title", mediaBean.getTitle());
        map.put("url", mediaBean.getUrl());
        map.put("video_url", mediaBean.getPlayUrl());
        map.put("content_type", String.valueOf(mediaBean.getContentType()));
        map.put("channel_id", mediaBean.getChannelId());
        map.put("channel_name", mediaBean.getChannelName());
        // Stores the scroll value in Double.toString form, e.g. 0.25 gives "0.25".
        map.put("detail_scroll_percent", "" + scrollScale);
        map.put("comment_content", commentContent);
        map.put("tally", mediaBean.getTally());
        return map;
    }

    /**
     * 媒体参数（简化版）
     * 
     * @param mediaBean 媒体数据
     * @return 参数Map
     */
    public static HashMap<String, String> mediaParamsDefault(MediaBean mediaBean) {
        // Uses scroll value 1 and a null comment.
        return mediaParamsWithComment(1, null, mediaBean);
    }

    /**
     * 新闻项参数
     * 
     * @param scrollScale 滚动比例
     * @param newsItemBean 新闻项数据
     * @return 参数Map
     */
    public static HashMap<String, String> newsItemParams(double scrollScale, NewsItemBean newsItemBean) {
        // Delegates with null channel arguments, so both channel fields come from the item.
        return newsItemParamsWithChannel(scrollScale, null, null, newsItemBean);
    }

    /**
     * 新闻项参数（带频道信息）
     * 
     * @param scrollScale 滚动比例
     * @param channelId 频道ID
     * @param channelName 频道名称
     * @param newsItemBean 新闻项数据
     * @return 参数Map
     */
    public static HashMap<String, String> newsItemParamsWithChannel(double scrollScale, String channelId, String channelName, NewsItemBean newsItemBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", newsItemBean.getId());
        map.put("title", newsItemBean.getTitle());
        map.put("url", newsItemBean.getUrl());
        map.put("video_url", newsItemBean.getPlayUrl());
        map.put("content_type", String.valueOf(newsItemBean.getContentType()));
        // Non-empty channel arguments override the item's own channel id and name.
        map.put("channel_id", TextUtils.isEmpty(channelId) ? newsItemBean.getChannelId() : channelId);
        map.put("channel_name", TextUtils.isEmpty(channelName) ? newsItemBean.getChannelName() : channelName);
        map.put("tally", newsItemBean.getTally());
        // Only this builder adds the thumbnail and publish_date keys.
        map.put("thumbnail", newsItemBean.getMCoverImg_s());
        map.put("publish_date", newsItemBean.getPublishTime());
        map.put("detail_scroll_percent", "" + scrollScale);
        return map;
    }

    /**
     * 新闻项参数（简化版）
     * 
     * @param newsItemBean 新闻项数据
     * @return 参数Map
     */
    public static HashMap<String, String> newsItemParamsDefault(NewsItemBean newsItemBean) {
        // Goes through newsItemParams, which passes null channels, so the result equals
        // newsItemParamsWithChannel(1, null, null, item).
        return newsItemParams(1, newsItemBean);
    }

    /**
     * 新闻项参数（带频道信息）
     * 
     * @param channelId 频道ID
     * @param channelName 频道名称
     * @param newsItemBean 新闻项数据
     * @return 参数Map
     */
    public static HashMap<String, String> newsItemParamsWithScroll(String channelId, String channelName, NewsItemBean newsItemBean) {
        // Fixes the scroll value at 1 and applies the given channel overrides.
        return newsItemParamsWithChannel(1, channelId, channelName, newsItemBean);
    }

    /**
     * 通知参数
     * 
     * @param notifyMessage 通知消息数据
     * @return 参数Map
     */
    public static HashMap<String, String> notifyParams(NotifyMessage notifyMessage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", notifyMessage.getId());
        map.put("title", notifyMessage.getTitle());
        map.put("content_type", String.valueOf(notifyMessage.getContentType()));
        return map;
    }

    /**
     * 页面信息参数
     * 
     * @param pageInfoBean 页面信息数据
     * @return 参数Map
     */
    public static HashMap<String, String> pageInfoParams(PageInfoBean pageInfoBean) {
        // Null channel arguments make both channel fields come from the page info.
        return pageInfoParamsWithChannel(null, null, pageInfoBean);
    }

    /**
     * 页面信息参数（带频道信息）
     * 
     * @param channelId 频道ID
     * @param channelName 频道名称
     * @param pageInfoBean 页面信息数据
     * @return 参数Map
     */
    public static HashMap<String, String> pageInfoParamsWithChannel(String channelId, String channelName, PageInfoBean pageInfoBean) {
        HashMap<String, String> map = new HashMap<>();
        // id is taken from the page info's content id.
        map.put("id", pageInfoBean.getContentId());
        map.put("title", pageInfoBean.getTitle());
        map.put("url", pageInfoBean.getUrl());
        map.put("content_type", String.valueOf(pageInfoBean.getContentType()));
        map.put("channel_id", TextUtils.isEmpty(channelId) ? pageInfoBean.getChannelId() : channelId);
        map.put("channel_name", TextUtils.isEmpty(channelName) ? pageInfoBean.getChannelName() : channelName);
        return map;
    }

    /**
     * RTF 参数
     * 
     * @param content 内容
     * @param rtfLiveBean RTF 直播数据
     * @return 参数Map
     */
    public static HashMap<String, String> rtfLiveParams(String content, RTFLiveBean rtfLiveBean) {
        HashMap<String, String> p = new HashMap<>();
        // Carries only url and comment_content, with no id or title.
        p.put("url", rtfLiveBean.getUrl());
        p.put("comment_content", content);
        return p;
    }

    /**
     * 服务参数
     * 
     * @param serviceBean 服务数据
     * @return 参数Map
     */
    public static HashMap<String, String> serviceParams(ServiceBean serviceBean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", serviceBean.getId());
        // The service id is reused as channel_id; service_type is the type concatenated into a
        // string.
        params.put("channel_id", serviceBean.getId());
        params.put("name", serviceBean.getServicename());
        params.put("url", serviceBean.getUrl());
        params.put("service_type", serviceBean.getType() + "");
        return params;
    }

    /**
     * 分享信息参数
     * 
     * @param shareInfo 分享信息
     * @return 参数Map
     */
    public static HashMap<String, String> shareParams(ShareInfo shareInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", shareInfo.getId());
        // content_type comes from the share info's type.
        map.put("content_type", String.valueOf(shareInfo.getType()));
        map.put("title", shareInfo.getShareTitle());
        map.put("url", shareInfo.getShareUrl());
        map.put("channel_id", shareInfo.getChannelId());
        map.put("channel_name", shareInfo.getChannelName());
        return map;
    }

    /**
     * 调查详情参数
     * 
     * @param detailResult 调查详情结果
     * @return 参数Map
     */
    public static HashMap<String, String> surveyParams(SurveyDetailResult detailResult) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", detailResult.getId());
        map.put("title", detailResult.getTitle());
        map.put("url", detailResult.getUrl());
        return map;
    }

    /**
     * 专题详情参数
     * 
     * @param topicDetailResult 专题详情结果
     * @param channelId 频道ID
     * @param channelName 频道名称
     * @return 参数Map
     */
    public static HashMap<String, String> topicParams(TopicDetailResult topicDetailResult, String channelId, String channelName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", topicDetailResult.getId());
        map.put("title", topicDetailResult.getTitle());
        map.put("url", topicDetailResult.getUrl());
        map.put("tally", topicDetailResult.getTally());
        // content_type is the fixed string "6", and the channel arguments are stored without
        // fallback.
        map.put("content_type", String.valueOf(6));
        map.put("channel_id", channelId);
        map.put("channel_name", channelName);
        return map;
    }

    /**
     * 投票详情参数
     * 
     * @param voteDetailResult 投票详情结果
     * @return 参数Map
     */
    public static HashMap<String, String> voteParams(VoteDetailResult voteDetailResult) {
        HashMap<String, String> map = new HashMap<>();
        // Uses the same three keys as surveyParams and entryDetailParams.
        map.put("id", voteDetailResult.getId());
        map.put("title", voteDetailResult.getTitle());
        map.put("url", voteDetailResult.getUrl());
        return map;
    }

}
