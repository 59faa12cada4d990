/*
 * Groups four optional parts, an ArticleDetailResult, a TopicDetailResult, a NewsLiveBean and a
 * CommentListResult, on top of the BaseResponse fields. Each part is parcelled with writeValue and
 * read back with readValue in the same order. Because each value is written with a type tag, any
 * of the four can be null.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;

/**
 * NewsDetailResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsDetailResult extends BaseResponse {

    public static final Creator<NewsDetailResult> CREATOR = new Creator<NewsDetailResult>() {
        @Override
        public NewsDetailResult createFromParcel(Parcel in) {
            return new NewsDetailResult(in);
        }

        @Override
        public NewsDetailResult[] newArray(int size) {
            return new NewsDetailResult[size];
        }
    };

    /**
     * Any of the four parts may be left null. Getters return the stored reference directly.
     */
    private ArticleDetailResult articleDetailResult;
    private TopicDetailResult topicDetailResult;
    private NewsLiveBean liveDetailResult;
    private CommentListResult commentListResult;

    public NewsDetailResult() {
    }

    protected NewsDetailResult(Parcel in) {
        super(in);
        // readValue rebuilds whatever type its tag names, using this class's loader, and returns
        // Object. Each cast therefore relies on the matching writeValue having written that same
        // field. A value written as null reads back as null and casts without error.
        articleDetailResult = (ArticleDetailResult) in.readValue(NewsDetailResult.class.getClassLoader());
        topicDetailResult = (TopicDetailResult) in.readValue(NewsDetailResult.class.getClassLoader());
        liveDetailResult = (NewsLiveBean) in.readValue(NewsDetailResult.class.getClassLoader());
        commentListResult = (CommentListResult) in.readValue(NewsDetailResult.class.getClassLoader());
    }

    public ArticleDetailResult getArticleDetailResult() {
        return articleDetailResult;
    }

    public void setArticleDetailResult(ArticleDetailResult articleDetailResult) {
        this.articleDetailResult = articleDetailResult;
    }

    public TopicDetailResult getTopicDetailResult() {
        return topicDetailResult;
    }

    public void setTopicDetailResult(TopicDetailResult topicDetailResult) {
        this.topicDetailResult = topicDetailResult;
    }

    public NewsLiveBean getLiveDetailResult() {
        return liveDetailResult;
    }

    public void setLiveDetailResult(NewsLiveBean liveDetailResult) {
        this.liveDetailResult = liveDetailResult;
    }

    public CommentListResult getCommentListResult() {
        return commentListResult;
    }

    public void setCommentListResult(CommentListResult commentListResult) {
        this.commentListResult = commentListResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each non-null part must be a type Parcel can write, such as a Parcelable. A null part is
        // written as a null marker, which keeps the four slots aligned for the reader.
        dest.writeValue(articleDetailResult);
        dest.writeValue(topicDetailResult);
        dest.writeValue(liveDetailResult);
        dest.writeValue(commentListResult);
    }
}
