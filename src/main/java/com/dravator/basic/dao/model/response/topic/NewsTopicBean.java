/*
 * Holds the data of one news topic (texts, times, image addresses, layout flags, a carousel list
 * and three more NewsItemBean lists) and moves it between Android components as a Parcelable.
 * writeToParcel, the Parcel constructor and readFromParcel all walk every field in one fixed
 * order, so what one writes is exactly what the others read back. Most accessors pass fields
 * through unchanged. getTitle chooses between the short and the full title. getUrl sends the
 * stored url through AesCipher.decryptIfEncrypted, with the current theme's API sign, before
 * returning it.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util2.AesCipher;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * Instances are plain mutable holders: the list getters return the stored list objects themselves,
 * so a caller that changes a returned list changes this bean too.
 */
public class NewsTopicBean implements Parcelable {

    private int culturalactivitySubscribe;
    private String author;
    /**
     * Like the other NewsItemBean lists, this may be null, because the parcel readers rebuild it
     * with createTypedArrayList, which gives null back when a null list was written.
     */
    private List<NewsItemBean> carouselList;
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
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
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
    private String otherUrl;
    private String userId;
    private String userName;
    private String sourceName;
    private int coverStyle;
    private int coverScroll;
    private List<NewsItemBean> coverList;
    private String detailJsonPath;
    private String groupJsonUrl;
    private List<NewsItemBean> contentList;
    private List<NewsItemBean> timeLineList;
    private int topicGroupType;
    private boolean hideChannel;
    private long version;
    private int linkType;
    private String channelId;
    private String relChannelId;

    // 默认显示标题
    private int showTitle = 1;

    private int eerdsBx;

    /**
     * Leaves every field at its Java default except showTitle, which starts at 1. All lists stay
     * null until set.
     */
    public NewsTopicBean() {
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them, with the matching read
     * call for each type. A field added, removed or moved in only one of writeToParcel, this
     * constructor or readFromParcel shifts every later read and corrupts the rest of the bean.
     */
    public NewsTopicBean(Parcel in) {
        culturalactivitySubscribe = in.readInt();
        author = in.readString();
        // Yields null when the writer passed a null list, so a null list survives the round trip
        // as null rather than as an empty list.
        carouselList = in.createTypedArrayList(NewsItemBean.CREATOR);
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
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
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
        otherUrl = in.readString();
        userId = in.readString();
        userName = in.readString();
        sourceName = in.readString();
        coverStyle = in.readInt();
        coverScroll = in.readInt();
        coverList = in.createTypedArrayList(NewsItemBean.CREATOR);
        detailJsonPath = in.readString();
        groupJsonUrl = in.readString();
        contentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        timeLineList = in.createTypedArrayList(NewsItemBean.CREATOR);
        topicGroupType = in.readInt();
        // hideChannel travels as a single byte, and any non-zero byte reads back as true.
        hideChannel = in.readByte() != 0;
        version = in.readLong();
        linkType = in.readInt();
        channelId = in.readString();
        relChannelId = in.readString();
        // Overwrites the field initialiser, so a bean rebuilt from a parcel keeps whatever
        // showTitle was sent, including 0.
        showTitle = in.readInt();
        eerdsBx = in.readInt();
    }

    /**
     * Lets Android rebuild single beans and arrays of beans from a Parcel. createFromParcel simply
     * delegates to the Parcel constructor.
     */
    public static final Creator<NewsTopicBean> CREATOR = new Creator<NewsTopicBean>() {
        @Override
        public NewsTopicBean createFromParcel(Parcel in) {
            return new NewsTopicBean(in);
        }

        @Override
        public NewsTopicBean[] newArray(int size) {
            return new NewsTopicBean[size];
        }
    };

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public boolean isHideChannel() {
        return hideChannel;
    }

    public void setHideChannel(boolean hideChannel) {
        this.hideChannel = hideChannel;
    }

    public String getGroupJsonUrl() {
        return groupJsonUrl;
    }

    public void setGroupJsonUrl(String groupJsonUrl) {
        this.groupJsonUrl = groupJsonUrl;
    }

    public List<NewsItemBean> getTimeLineList() {
        return timeLineList;
    }

    public void setTimeLineList(List<NewsItemBean> timeLineList) {
        this.timeLineList = timeLineList;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public int getTopicGroupType() {
        return topicGroupType;
    }

    public void setTopicGroupType(int topicGroupType) {
        this.topicGroupType = topicGroupType;
    }

    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    public int getCoverScroll() {
        return coverScroll;
    }

    public void setCoverScroll(int coverScroll) {
        this.coverScroll = coverScroll;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public void setCoverStyle(int coverStyle) {
        this.coverStyle = coverStyle;
    }

    public List<NewsItemBean> getCoverList() {
        return coverList;
    }

    public void setCoverList(List<NewsItemBean> coverList) {
        this.coverList = coverList;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getCulturalactivitySubscribe() {
        return culturalactivitySubscribe;
    }

    public void setCulturalactivitySubscribe(int culturalactivitySubscribe) {
        this.culturalactivitySubscribe = culturalactivitySubscribe;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public List<NewsItemBean> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(List<NewsItemBean> carouselList) {
        this.carouselList = carouselList;
    }

    public String getCommittime() {
        return committime;
    }

    public void setCommittime(String committime) {
        this.committime = committime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIschild() {
        return ischild;
    }

    public void setIschild(int ischild) {
        this.ischild = ischild;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    /**
     * Throughout the class, each getmX/getMX and setmX/setMX pair touches one shared field, so a
     * value set through either spelling reads back through both.
     */
    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public void setmCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public String getMCarouselImg() {
        return mCarouselImg;
    }

    public void setMCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getmSharePic() {
        return mSharePic;
    }

    public void setmSharePic(String mSharePic) {
        this.mSharePic = mSharePic;
    }

    public String getMSharePic() {
        return mSharePic;
    }

    public void setMSharePic(String mSharePic) {
        this.mSharePic = mSharePic;
    }

    public String getmSharePic_s() {
        return mSharePic_s;
    }

    public void setmSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public void setMSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public String getmTopicLogo() {
        return mTopicLogo;
    }

    public void setmTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }

    public String getMTopicLogo() {
        return mTopicLogo;
    }

    public void setMTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    /**
     * Always returns the full title field, without the short-title fallback that getTitle applies.
     */
    public String getLongTitle() {
        return title;
    }

    /**
     * Prefers shorttitle, but falls back to title when shorttitle is null, empty or only
     * whitespace. For example, shorttitle "   " yields title, while " Intro " is returned as is,
     * untrimmed. A null title can still come back when shorttitle is blank.
     */
    public String getTitle() {
        if (TextUtils.isEmpty(shorttitle)) {
            return title;
        } else {
            if (TextUtils.isEmpty(shorttitle.trim())) {
                return title;
            }
            return shorttitle;
        }
    }

    /**
     * Sets only the full title. A non-blank shorttitle still takes precedence in getTitle.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopicBackground() {
        return topicBackground;
    }

    public void setTopicBackground(String topicBackground) {
        this.topicBackground = topicBackground;
    }

    public String getTopicBackground_s() {
        return topicBackground_s;
    }

    public void setTopicBackground_s(String topicBackground_s) {
        this.topicBackground_s = topicBackground_s;
    }

    /**
     * The raw url field is what setUrl stores and what writeToParcel writes. Only this getter runs
     * it through AesCipher.decryptIfEncrypted, passing the API sign of the theme held by the
     * AppThemeInstance singleton as the second argument. Each call repeats that lookup and that
     * call.
     */
    public String getUrl() {
        return AesCipher.decryptIfEncrypted(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getmCarouselImg_s() {
        return mCarouselImg_s;
    }

    public void setmCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setmCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public void setmCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public void setmCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getRelChannelId() {
        return relChannelId;
    }

    public void setRelChannelId(String relChannelId) {
        this.relChannelId = relChannelId;
    }

    public int getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(int showTitle) {
        this.showTitle = showTitle;
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are declared among the parcelled contents.
        return 0;
    }

    /**
     * Refills an existing instance from a Parcel in the same order as the Parcel constructor, and
     * both must be kept in step with writeToParcel. Every field is replaced, including the lists,
     * which become new lists or null.
     */
    public void readFromParcel(Parcel in) {
        culturalactivitySubscribe = in.readInt();
        author = in.readString();
        carouselList = in.createTypedArrayList(NewsItemBean.CREATOR);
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
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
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
        otherUrl = in.readString();
        userId = in.readString();
        userName = in.readString();
        sourceName = in.readString();
        coverStyle = in.readInt();
        coverScroll = in.readInt();
        coverList = in.createTypedArrayList(NewsItemBean.CREATOR);
        detailJsonPath = in.readString();
        groupJsonUrl = in.readString();
        contentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        timeLineList = in.createTypedArrayList(NewsItemBean.CREATOR);
        topicGroupType = in.readInt();
        hideChannel = in.readByte() != 0;
        version = in.readLong();
        linkType = in.readInt();
        channelId = in.readString();
        relChannelId = in.readString();
        showTitle = in.readInt();
        eerdsBx = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(culturalactivitySubscribe);
        dest.writeString(author);
        // A null list is written as a marker that the readers turn back into null.
        dest.writeTypedList(carouselList);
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
        dest.writeString(mCoverImg1);
        dest.writeString(mCoverImg1_s);
        dest.writeString(mCoverImg2);
        dest.writeString(mCoverImg2_s);
        dest.writeString(mCoverImg3);
        dest.writeString(mCoverImg3_s);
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
        // Writes the stored url, not the getUrl result, so the receiving bean applies the same
        // AesCipher step on its own reads.
        dest.writeString(url);
        dest.writeString(otherUrl);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(sourceName);
        dest.writeInt(coverStyle);
        dest.writeInt(coverScroll);
        dest.writeTypedList(coverList);
        dest.writeString(detailJsonPath);
        dest.writeString(groupJsonUrl);
        dest.writeTypedList(contentList);
        dest.writeTypedList(timeLineList);
        dest.writeInt(topicGroupType);
        // true becomes byte 1 and false byte 0, which matches the readers' readByte() != 0.
        dest.writeByte((byte) (hideChannel ? 1 : 0));
        dest.writeLong(version);
        dest.writeInt(linkType);
        dest.writeString(channelId);
        dest.writeString(relChannelId);
        dest.writeInt(showTitle);
        // eerdsBx comes last on both sides. A new field appended after it must be added at the
        // same place in the Parcel constructor and in readFromParcel.
        dest.writeInt(eerdsBx);
    }
}
