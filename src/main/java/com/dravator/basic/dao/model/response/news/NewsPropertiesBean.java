/*
 * Holds interaction counters for one news content item (comments, praises, collects, reads, shares
 * and visits) plus two identifiers. It answers whether the item is praised or collected by
 * querying ArticleInteractionManager with the key from getBeanId, which prefers contentId and
 * falls back to id. Parcelling builds on BaseResponse: the parent's fields are written and read
 * first, then this class's two strings and six counters in a fixed order, in both the Parcel
 * constructor and readFromParcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.manager.ArticleInteractionManager;

public class NewsPropertiesBean extends BaseResponse {

    private String id;
    private String contentId;
    private int commentCount;
    private int praiseCount;
    private int collectCount;
    private int readCount;
    private int shareCount;
    private int visitCount;

    public NewsPropertiesBean() {
    }

    /**
     * Sets only id, so contentId stays null and getBeanId returns this id.
     */
    public NewsPropertiesBean(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBeanId() {
        // TextUtils.isEmpty treats null and the empty string alike, so contentId "" with id "42"
        // gives "42". If both are empty, id is returned as it stands, which may be null.
        String beanId = getContentId();
        if (TextUtils.isEmpty(beanId)) {
            beanId = getId();
        }
        return beanId;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContentId() {
        return contentId;
    }

    public String getId() {
        return id;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public boolean isCollected() {
        String beanId = getBeanId();
        // True when the stored state equals 1 under either the article-collect key or the
        // media-collect key for the same id; any other state value counts as not collected.
        return ArticleInteractionManager.getInstance().getState(ArticleInteractionManager.COLLECT_ARTICLE, beanId) == 1
                || ArticleInteractionManager.getInstance().getState(ArticleInteractionManager.COLLECT_MEDIA, beanId) == 1;
    }

    public boolean isPraise() {
        String beanId = getBeanId();
        // Same rule as isCollected, checking the news-praise and media-praise keys instead.
        return ArticleInteractionManager.getInstance().getState(ArticleInteractionManager.PRAISE_NEWS, beanId) == 1
                || ArticleInteractionManager.getInstance().getState(ArticleInteractionManager.PRAISE_MEDIA, beanId) == 1;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The parent's part must be read first, because writeToParcel writes the BaseResponse
        // fields before this class's own.
        super.readFromParcel(in);
        id = in.readString();
        contentId = in.readString();
        commentCount = in.readInt();
        praiseCount = in.readInt();
        collectCount = in.readInt();
        readCount = in.readInt();
        shareCount = in.readInt();
        visitCount = in.readInt();
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract for both readFromParcel and the Parcel constructor: id,
        // contentId, then the comment, praise, collect, read, share and visit counts.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.contentId);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.collectCount);
        dest.writeInt(this.readCount);
        dest.writeInt(this.shareCount);
        dest.writeInt(this.visitCount);
    }

    public NewsPropertiesBean(Parcel in) {
        // super(in) consumes the BaseResponse portion of the parcel, so the reads below start
        // exactly where this class's own data begins.
        super(in);
        this.id = in.readString();
        this.contentId = in.readString();
        this.commentCount = in.readInt();
        this.praiseCount = in.readInt();
        this.collectCount = in.readInt();
        this.readCount = in.readInt();
        this.shareCount = in.readInt();
        this.visitCount = in.readInt();
    }

    public static final Parcelable.Creator<NewsPropertiesBean> CREATOR = new Parcelable.Creator<NewsPropertiesBean>() {
        @Override
        public NewsPropertiesBean createFromParcel(Parcel source) {
            return new NewsPropertiesBean(source);
        }

        @Override
        public NewsPropertiesBean[] newArray(int size) {
            return new NewsPropertiesBean[size];
        }
    };
}
