/*
 * Holds the details of one topic: its text, image addresses, counters, display settings and two
 * lists of NewsItemBean entries. It is passed between Android components as a Parcelable. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, after
 * BaseResponse handles its own part, so the two must always change together. Most accessors return
 * fields as stored, but a few derive their result. The title falls back from the short title, the
 * carousel getter pushes the title flag into each item, and the collect state is read from and
 * written to the shared ArticleInteractionManager under the topic id.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.manager.ArticleInteractionManager;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseResponse so the success flag set by the boolean constructor travels with the topic
 * data through the parcel.
 */
public class TopicDetailResult extends BaseResponse {
    /**
     * Rebuilds an instance from a parcel. Each read must match the type and position of the
     * matching write in writeToParcel, or every later field is read from the wrong offset.
     */
    public TopicDetailResult(Parcel in) {
        // The base class consumes its part of the parcel first, matching super.writeToParcel being
        // called first on the writing side.
        super(in);
        author = in.readString();
        committime = in.readString();
        createtime = in.readString();
        description = in.readString();
        id = in.readString();
        ischild = in.readInt();
        lastpublishTime = in.readString();
        mCarouselImg = in.readString();
        mCarouselImg_s = in.readString();
        mCoverImg = in.readString();
        mCoverImg_s = in.readString();
        mListpattern = in.readInt();
        mSharePic = in.readString();
        mSharePic_s = in.readString();
        mTopicLogo = in.readString();
        offlineTime = in.readString();
        publishTime = in.readString();
        shorttitle = in.readString();
        siteId = in.readString();
        sort = in.readInt();
        state = in.readInt();
        tally = in.readString();
        title = in.readString();
        topicBackground = in.readString();
        topicBackground_s = in.readString();
        url = in.readString();
        userId = in.readString();
        userName = in.readString();
        coverStyle = in.readInt();
        // A list written as null by writeTypedList comes back as null here, not as an empty list.
        carouselList = in.createTypedArrayList(NewsItemBean.CREATOR);
        coverList = in.createTypedArrayList(NewsItemBean.CREATOR);
        // Restores the stored field, although getIsCollect does not read it and takes the state
        // from ArticleInteractionManager instead.
        isCollect = in.readInt();
        commentCount = in.readInt();
        visitCount = in.readInt();
        detailJsonPath = in.readString();
        version = in.readLong();
        mSharePosterImg = in.readString();
        detailStyle = in.readInt();
        // Paired with writeValue, this keeps a null flag as null, so an unset flag survives the
        // round trip, unlike the plain int fields, which default to 0.
        notShowCarouseTitle = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Required by Parcelable so Parcel and Bundle can rebuild instances; newArray returns an array
     * of the given size filled with nulls.
     */
    public static final Parcelable.Creator<TopicDetailResult> CREATOR = new Parcelable.Creator<TopicDetailResult>() {
        @Override
        public TopicDetailResult createFromParcel(Parcel in) {
            return new TopicDetailResult(in);
        }

        @Override
        public TopicDetailResult[] newArray(int size) {
            return new TopicDetailResult[size];
        }
    };

    private String author;
    private String committime;
    private String createtime;
    private String description;
    private String id;
    private int ischild;
    private String lastpublishTime;
    private String mCarouselImg;
    private String mCarouselImg_s;
    private String mCoverImg;
    private String mCoverImg_s;
    private int mListpattern;
    private String mSharePic;
    private String mSharePic_s;
    private String mTopicLogo;
    private String offlineTime;
    private String publishTime;
    private String shorttitle;
    private String siteId;
    private int sort;
    private int state;
    private String tally;
    private String title;
    private String topicBackground;
    private String topicBackground_s;
    private String url;
    private String userId;
    private String userName;
    private int coverStyle;
    private List<NewsItemBean> carouselList;
    private List<NewsItemBean> coverList;
    private int isCollect;
    private int commentCount;

    private int visitCount;
    private String detailJsonPath;
    private long version;
    private String mSharePosterImg;
    private int detailStyle;
    /**
     * Kept as an Integer so that null means no setting, in which case getCarouselList leaves each
     * carousel item's own flag untouched.
     */
    private Integer notShowCarouseTitle;  //轮播图上不展示标题 0：允许 1：不展示

    public TopicDetailResult() {
    }

    /**
     * Builds a result that only records whether the request succeeded; every other field keeps its
     * default of null or 0.
     */
    public TopicDetailResult(boolean success) {
        _success = success;
    }

    public String getAuthor() {
        return author;
    }

    /**
     * When no list is set, returns a new empty list that is not stored, so items added to it are
     * lost. Otherwise, if the flag is set, it overwrites each item's title flag on every call. A
     * flag of 1 hides titles, while 0 or any other value shows them; for example, a flag of 2 sets
     * false on each item. The stored list itself is returned, so changes to it change this object.
     */
    public List<NewsItemBean> getCarouselList() {
        if (carouselList == null) {
            return new ArrayList<>();
        }
        //轮播图上不展示标题设定
        if (notShowCarouseTitle != null) {
            for (NewsItemBean bean : carouselList) {
                bean.setNotShowCarouseTitle(notShowCarouseTitle == 1);
            }
        }
        return carouselList;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCommittime() {
        return committime;
    }

    /**
     * Unlike getCarouselList, this returns null when no list has been set.
     */
    public List<NewsItemBean> getCoverList() {
        return coverList;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public int getDetailStyle() {
        return detailStyle;
    }

    public String getId() {
        return id;
    }

    /**
     * Reads the state from the shared ArticleInteractionManager under COLLECT_TYPE_6 and this
     * topic's id, so the result depends on the id having been set and is shared by every object
     * with the same id.
     */
    public int getIsCollect() {
        return ArticleInteractionManager.getInstance().getState(ArticleInteractionManager.COLLECT_TYPE_6, id);
    }

    public int getIschild() {
        return ischild;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public String getMCarouselImg() {
        return mCarouselImg;
    }

    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public String getMSharePic() {
        return mSharePic;
    }

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public String getMTopicLogo() {
        return mTopicLogo;
    }

    public Integer getNotShowCarouseTitle() {
        return notShowCarouseTitle;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    /**
     * Returns mCoverImg when the list pattern is 1, 2, 3, 5, 6, 7 or 10. Any other pattern gives
     * null, so pattern 4 or 0 yields null even when a cover image is set.
     */
    public String getPosterCoverImg() {
        switch (mListpattern) {
            case 1:
            case 2:
            case 7:
            case 10:
                return mCoverImg;
            case 3:
            case 5:
            case 6:
                return mCoverImg;
        }
        return null;
    }

    /**
     * Applies the same list-pattern rule as getPosterCoverImg, returning mCoverImg_s for patterns
     * 1, 2, 3, 5, 6, 7 and 10 and null otherwise.
     */
    public String getPosterCoverImg_s() {
        switch (mListpattern) {
            case 1:
            case 2:
            case 7:
            case 10:
                return mCoverImg_s;
            case 3:
            case 5:
            case 6:
                return mCoverImg_s;
        }
        return null;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }

    public String getTally() {
        return tally;
    }

    /**
     * Prefers the short title: the full title is returned only when shorttitle is null or empty,
     * so this may not return the value given to setTitle.
     */
    public String getTitle() {
        return TextUtils.isEmpty(shorttitle) ? title : shorttitle;
    }

    public String getTopicBackground() {
        return topicBackground;
    }

    public String getTopicBackground_s() {
        return topicBackground_s;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getVersion() {
        return version;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public String getmSharePosterImg() {
        return mSharePosterImg;
    }


    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCarouselList(List<NewsItemBean> carouselList) {
        this.carouselList = carouselList;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommittime(String committime) {
        this.committime = committime;
    }

    public void setCoverList(List<NewsItemBean> coverList) {
        this.coverList = coverList;
    }

    public void setCoverStyle(int coverStyle) {
        this.coverStyle = coverStyle;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public void setDetailStyle(int detailStyle) {
        this.detailStyle = detailStyle;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Does not store the value in this object. A value of 1 adds this topic's id to the manager
     * under COLLECT_TYPE_6, and any other value removes it. The id must therefore be set before
     * this call, and the change is seen by every object reading the same id.
     */
    public void setIsCollect(int isCollect) {
        if (isCollect == 1) {
            ArticleInteractionManager.getInstance().add(ArticleInteractionManager.COLLECT_TYPE_6, id);
        } else {
            ArticleInteractionManager.getInstance().remove(ArticleInteractionManager.COLLECT_TYPE_6, id);
        }
    }

    public void setIschild(int ischild) {
        this.ischild = ischild;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public void setMCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setMSharePic(String mSharePic) {
        this.mSharePic = mSharePic;
    }

    public void setMSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public void setMTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }

    public void setNotShowCarouseTitle(Integer notShowCarouseTitle) {
        this.notShowCarouseTitle = notShowCarouseTitle;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicBackground(String topicBackground) {
        this.topicBackground = topicBackground;
    }

    public void setTopicBackground_s(String topicBackground_s) {
        this.topicBackground_s = topicBackground_s;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public void setmSharePosterImg(String mSharePosterImg) {
        this.mSharePosterImg = mSharePosterImg;
    }

    /**
     * Writes the fields in the same order and with the same types that the Parcel constructor
     * reads them. Add, remove or reorder fields in both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(author);
        dest.writeString(committime);
        dest.writeString(createtime);
        dest.writeString(description);
        dest.writeString(id);
        dest.writeInt(ischild);
        dest.writeString(lastpublishTime);
        dest.writeString(mCarouselImg);
        dest.writeString(mCarouselImg_s);
        dest.writeString(mCoverImg);
        dest.writeString(mCoverImg_s);
        dest.writeInt(mListpattern);
        dest.writeString(mSharePic);
        dest.writeString(mSharePic_s);
        dest.writeString(mTopicLogo);
        dest.writeString(offlineTime);
        dest.writeString(publishTime);
        dest.writeString(shorttitle);
        dest.writeString(siteId);
        dest.writeInt(sort);
        dest.writeInt(state);
        dest.writeString(tally);
        dest.writeString(title);
        dest.writeString(topicBackground);
        dest.writeString(topicBackground_s);
        dest.writeString(url);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeInt(coverStyle);
        // Each NewsItemBean is written through its own writeToParcel after the list count, or a
        // null marker is written for a null list.
        dest.writeTypedList(carouselList);
        dest.writeTypedList(coverList);
        // Writes the stored isCollect field, not the value that getIsCollect reports from the
        // manager.
        dest.writeInt(isCollect);
        dest.writeInt(commentCount);
        dest.writeInt(visitCount);
        dest.writeString(detailJsonPath);
        dest.writeLong(version);
        dest.writeString(mSharePosterImg);
        dest.writeInt(detailStyle);
        // writeValue tags the value with its type so that a null flag can be written and read
        // back.
        dest.writeValue(notShowCarouseTitle);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
