/*
 * Holds one article record from a response and derives a few values from it: a display title, a
 * playable video address, a poster cover chosen by list pattern, a joined reporter line and a
 * decoded link. Praise and collect flags are not kept on this object; their getters and setters go
 * through the ArticleInteractionManager singleton keyed by the article id, so id must be set
 * before they are used. The object crosses Android component boundaries as a Parcelable.
 * writeToParcel, the Parcel constructor and readFromParcel each handle the superclass first, then
 * the same fields in the same order, and CREATOR rebuilds instances through the constructor. The
 * lables map is outside that parcel layout.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.ArticleInteractionManager;
import com.dravator.basic.dao.utils.IntegerListTypeAdapter;

import java.util.HashMap;
import java.util.List;

import app.util2.AesCipher;

/**
 * Extends BaseResponse, whose own parcel data comes before this class's fields in writeToParcel,
 * the Parcel constructor and readFromParcel.
 */
public class NewsArticleBean extends BaseResponse {

    private int shareCount;
    private String author;
    private String channelId;
    /**
     * 所属栏目
     */
    private String channelName;
    private int contentType;
    private String createType;
    private String createtime;
    /**
     * 导读描述
     */
    private String description;
    /**
     * Key under which ArticleInteractionManager stores praise and collect state for this article;
     * changing it after setIsPraise or setIsCollect makes the getters look up a different entry.
     */
    private String id;
    private int initvisitCount;
    private int isComment;
    private int isPush;
    private int isShield;
    private int ischeck;
    private String keyword;
    private String lastpublishTime;
    private String leaders;
    private int linkType;
    private String longCode;
    /**
     * Each m-prefixed field here has two accessor pairs, one with and one without the M, for
     * example getCarouselChannel and getMCarouselChannel. Both names read or assign the same
     * field, so either may be used.
     */
    private int mCarouselChannel;
    private String mCarouselImg;
    private String mCarouselImg_s;
    /**
     * setCoverImg and setMCoverImg both assign this field, and getCoverImg and getMCoverImg both
     * return it; the same pairing holds for the numbered covers and their _s counterparts.
     */
    private String mCoverImg;
    private String mCoverImg_s;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    /**
     * Drives the choice in getPosterCoverImg and getPosterCoverImg_s. Values other than 1, 2, 3,
     * 5, 6, 7 and 10 yield no poster cover.
     */
    private int mListpattern;
    private String mSharePic;
    private String mSharePic_s;
    private String mTopicLogo;
    private String mTxt;
    /**
     * Fallback play address for getPlayUrl; its getter turns null into an empty string.
     */
    private String moVideoPath;
    /**
     * Preferred by getPlayUrl whenever it is non-empty.
     */
    private String m3u8Url;
    private String offlineTime;
    private String otherUrl;
    private int pics;
    private String publishTime;
    private String pushMsg;
    private String relNewsUrl;
    /**
     * Returned by getTitle instead of title when it holds any non-whitespace character.
     */
    private String shorttitle;
    private String siteId;
    private String sourceName;
    private String sourceType;
    private String sourceUrl;
    private int state;
    private String tally;
    /**
     * Returned unchanged by getLongTitle; getTitle uses it only when shorttitle is null, empty or
     * whitespace.
     */
    private String title;
    private String topicBackground;
    private String txt;
    /**
     * Stored exactly as received or set, and parcelled in that raw form; only getUrl passes it
     * through AesCipher.
     */
    private String url;
    private String userId;
    private String userName;
    private String remainTimes;
    private String endtime;
    private int containVideo;
    private int carousel;
    private int commentCount;
    private int isCollect;
    private int isPraise;
    /**
     * Kept at zero or above by addPraise, while setPraiseCount stores any value as given.
     */
    private int praiseCount;
    private int sort;
    private int culturalactivitySubscribe;
    /**
     * Parcelled with writeStringList and rebuilt with createStringArrayList, so a null list stays
     * null after a round trip.
     */
    private List<String> picList;
    private double payAmount;
    private int isReward;
    private int duration;
    private String activityStartDate;
    private String activityEndDate;
    private String activityAddress;
    private int openPraise;
    private int isPaid;
    /**
     * Gson reads this field through IntegerListTypeAdapter rather than its default reflective
     * handling of List<ReporterArrBean>. In a parcel the list travels as a typed list rebuilt with
     * ReporterArrBean.CREATOR.
     */
    @JsonAdapter(IntegerListTypeAdapter.class)
    private List<ReporterArrBean> reporterArr;

    private String mCarouselVideoClip;


    private String broadcastAudio;


    private String sharePoster;

    private int eerdsBx;

    private String liveId;

    /**
     * Used when the object is built without a parcel; every field of this class starts at its Java
     * default of null, 0 or 0.0.
     */
    public NewsArticleBean() {
    }

    /**
     * Moves praiseCount one step up or down, clamps it at zero and returns the stored value. From
     * 0 with add false, count is -1 and the result is 0; from 4 with add true, the result is 5. At
     * Integer.MAX_VALUE an increment wraps negative and is stored as 0. It changes only the count,
     * not the praise state held by ArticleInteractionManager.
     */
    public int addPraise(boolean add) {
        int count = add ? praiseCount + 1 : praiseCount - 1;
        praiseCount = Math.max(count, 0);
        return praiseCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivityAddress() {
        // Maps both null and empty to "", so the result can be used without a null check.
        return TextUtils.isEmpty(activityAddress) ? "" : activityAddress;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }

    public String getActivityStartDate() {
        return activityStartDate;
    }

    public String getAuthor() {
        return author;
    }

    public String getBroadcastAudio() {
        return broadcastAudio;
    }

    public int getCarousel() {
        return carousel;
    }

    public int getCarouselChannel() {
        return mCarouselChannel;
    }

    public String getCarouselImg() {
        return mCarouselImg;
    }

    public String getCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getCarouselVideoClip() {
        return mCarouselVideoClip;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getContainVideo() {
        return containVideo;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCoverImg() {
        return mCoverImg;
    }

    public String getCoverImg1() {
        return mCoverImg1;
    }

    public String getCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getCoverImg2() {
        return mCoverImg2;
    }

    public String getCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getCoverImg3() {
        return mCoverImg3;
    }

    public String getCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getCoverImg_s() {
        return mCoverImg_s;
    }

    public String getCreateType() {
        return createType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getCulturalactivitySubscribe() {
        return culturalactivitySubscribe;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getId() {
        return id;
    }

    public int getInitvisitCount() {
        return initvisitCount;
    }

    public int getIsCollect() {
        // The result comes from ArticleInteractionManager for COLLECT_ARTICLE and the current id,
        // not from anything parcelled with this object.
        return ArticleInteractionManager.getInstance().getState(ArticleInteractionManager.COLLECT_ARTICLE, id);
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getIsPraise() {
        // Asks ArticleInteractionManager for PRAISE_NEWS under the current id; getPraiseCount
        // relies on this value to decide its minimum.
        return ArticleInteractionManager.getInstance().getState(ArticleInteractionManager.PRAISE_NEWS, id);
    }

    public int getIsPush() {
        return isPush;
    }

    public int getIsReward() {
        return isReward;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getIscheck() {
        return ischeck;
    }

    public String getKeyword() {
        return keyword;
    }

    public HashMap<String, JsonObject> getLables() {
        // Returns the stored map reference itself, so changes the caller makes to it show up in
        // this object. It is null unless setLables was called.
        return lables;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public String getLeaders() {
        return leaders;
    }

    public int getLinkType() {
        return linkType;
    }

    /**
     * Reads the same field as getMListpattern.
     */
    public int getListpattern() {
        return mListpattern;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getLongTitle() {
        // Always returns title, unlike getTitle, which may substitute shorttitle.
        return title;
    }

    public String getM3u8Url() {
        return m3u8Url;
    }

    public int getMCarouselChannel() {
        return mCarouselChannel;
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

    public String getMCoverImg1() {
        return mCoverImg1;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getMCoverImg2() {
        return mCoverImg2;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getMCoverImg3() {
        return mCoverImg3;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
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

    public String getMTxt() {
        return mTxt;
    }

    public String getMoVideoPath() {
        // Only null is replaced with ""; an empty path is returned as is.
        return moVideoPath == null ? "" : moVideoPath;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public List<String> getPicList() {
        return picList;
    }

    public int getPics() {
        return pics;
    }

    public String getPlayUrl() {
        // Picks m3u8Url when it is non-empty, otherwise the video path. Because getMoVideoPath
        // maps null to "", the result is never null: m3u8Url "" with moVideoPath null gives "",
        // and m3u8Url "a.m3u8" gives "a.m3u8" whatever the path holds.
        return (!TextUtils.isEmpty(getM3u8Url())) ? getM3u8Url() : getMoVideoPath();
    }

    /**
     * 按列表样式选取海报封面大图
     */
    public String getPosterCoverImg() {
        // Patterns 1, 2, 7 and 10 share mCoverImg and patterns 3, 5 and 6 use mCoverImg1. Any
        // other value, including the default 0, returns null, so callers must handle a missing
        // cover.
        switch (mListpattern) {
            case 1:
            case 2:
                return mCoverImg;
            case 7:
            case 10:
                return mCoverImg;
            case 3:
            case 5:
            case 6:
                return mCoverImg1;
            default:
                return null;
        }
    }

    /**
     * 按列表样式选取海报封面小图
     */
    public String getPosterCoverImg_s() {
        // Mirrors getPosterCoverImg case for case with the _s fields, so the two must change
        // together. For example, pattern 5 gives mCoverImg1 there and mCoverImg1_s here.
        switch (mListpattern) {
            case 1:
            case 2:
                return mCoverImg_s;
            case 7:
            case 10:
                return mCoverImg_s;
            case 3:
            case 5:
            case 6:
                return mCoverImg1_s;
            default:
                return null;
        }
    }

    public int getPraiseCount() {
        // When the manager reports the article as praised, the count is raised to at least 1, so
        // praiseCount 0 with getIsPraise 1 returns 1 and praiseCount 7 returns 7. Otherwise the
        // stored count is returned as is, which can be negative if setPraiseCount stored such a
        // value.
        if (getIsPraise() == 1) {
            return praiseCount > 0 ? praiseCount : 1;
        } else {
            return praiseCount;
        }
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public String getRelNewsUrl() {
        return relNewsUrl;
    }

    public String getRemainTimes() {
        return remainTimes;
    }

    public List<ReporterArrBean> getReporterArr() {
        return reporterArr;
    }

    public String getReporterNames() {
        // A null or empty list gives "" without building anything.
        if (reporterArr == null || reporterArr.isEmpty()) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            // Null entries are skipped. Each other entry contributes its reporter name followed by
            // the 、 separator, so names "A" and "B" build "A、B、".
            for (ReporterArrBean reporterArrBean : reporterArr) {
                if (reporterArrBean != null) {
                    builder.append(reporterArrBean.getReporterName() + "、");
                }
            }
            String name = builder.toString();
            // An empty built string, when every element was null, gives "" directly.
            if (name.isEmpty()) return "";
            // Drops the final separator; builder and name have the same length, so "A、B、" of
            // length 4 becomes "A、B".
            return name.substring(0, builder.length() - 1);
        }
    }

    public int getShareCount() {
        return shareCount;
    }

    /**
     * Returns the same field as getMSharePic; setSharePic and setMSharePic both assign it.
     */
    public String getSharePic() {
        return mSharePic;
    }

    public String getSharePic_s() {
        return mSharePic_s;
    }

    public String getSharePoster() {
        return sharePoster;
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

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public int getState() {
        return state;
    }

    public String getTally() {
        // Maps both null and empty to "", as getActivityAddress does.
        return TextUtils.isEmpty(tally) ? "" : tally;
    }

    public String getTitle() {
        // Falls back to title when shorttitle is null, empty or only whitespace; otherwise returns
        // shorttitle untrimmed. Shorttitle "  " with title "News" gives "News", while shorttitle "
        // Brief " gives " Brief ".
        return TextUtils.isEmpty(shorttitle) ? title : TextUtils.isEmpty(shorttitle.trim()) ? title : shorttitle;
    }

    public String getTopicBackground() {
        return topicBackground;
    }

    public String getTopicLogo() {
        return mTopicLogo;
    }

    public String getTxt() {
        return txt;
    }

    public String getUrl() {
        // Passes the stored url and the api sign of the current app theme to
        // AesCipher.decryptIfEncrypted on every call, so the result depends on the theme at call
        // time. The field itself is never rewritten.
        return AesCipher.decryptIfEncrypted(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        shareCount = source.readInt();
        author = source.readString();
        channelId = source.readString();
        channelName = source.readString();
        contentType = source.readInt();
        createType = source.readString();
        createtime = source.readString();
        description = source.readString();
        id = source.readString();
        initvisitCount = source.readInt();
        isComment = source.readInt();
        isPush = source.readInt();
        isShield = source.readInt();
        ischeck = source.readInt();
        keyword = source.readString();
        lastpublishTime = source.readString();
        leaders = source.readString();
        linkType = source.readInt();
        longCode = source.readString();
        mCarouselChannel = source.readInt();
        mCarouselImg = source.readString();
        mCarouselImg_s = source.readString();
        mCoverImg = source.readString();
        mCoverImg_s = source.readString();
        mCoverImg1 = source.readString();
        mCoverImg1_s = source.readString();
        mCoverImg2 = source.readString();
        mCoverImg2_s = source.readString();
        mCoverImg3 = source.readString();
        mCoverImg3_s = source.readString();
        mListpattern = source.readInt();
        mSharePic = source.readString();
        mSharePic_s = source.readString();
        mTopicLogo = source.readString();
        mTxt = source.readString();
        moVideoPath = source.readString();
        m3u8Url = source.readString();
        offlineTime = source.readString();
        otherUrl = source.readString();
        pics = source.readInt();
        publishTime = source.readString();
        pushMsg = source.readString();
        relNewsUrl = source.readString();
        shorttitle = source.readString();
        siteId = source.readString();
        sourceName = source.readString();
        sourceType = source.readString();
        sourceUrl = source.readString();
        state = source.readInt();
        tally = source.readString();
        title = source.readString();
        topicBackground = source.readString();
        txt = source.readString();
        url = source.readString();
        userId = source.readString();
        userName = source.readString();
        remainTimes = source.readString();
        endtime = source.readString();
        containVideo = source.readInt();
        carousel = source.readInt();
        commentCount = source.readInt();
        isCollect = source.readInt();
        isPraise = source.readInt();
        praiseCount = source.readInt();
        sort = source.readInt();
        culturalactivitySubscribe = source.readInt();
        // Pairs with writeStringList and returns null when a null list was written.
        picList = source.createStringArrayList();
        payAmount = source.readDouble();
        isReward = source.readInt();
        duration = source.readInt();
        activityStartDate = source.readString();
        activityEndDate = source.readString();
        activityAddress = source.readString();
        openPraise = source.readInt();
        isPaid = source.readInt();
        // Rebuilds reporter entries through ReporterArrBean.CREATOR, matching writeTypedList in
        // writeToParcel.
        reporterArr = source.createTypedArrayList(ReporterArrBean.CREATOR);
        mCarouselVideoClip = source.readString();
        broadcastAudio = source.readString();
        sharePoster = source.readString();
        eerdsBx = source.readInt();
        liveId = source.readString();
    }

    public String realTitle() {
        // Returns getTitle unless it is null or empty, and in that case returns the stored
        // shorttitle.
        return TextUtils.isEmpty(getTitle()) ? getShorttitle() : getTitle();
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public void setActivityEndDate(String activityEndDate) {
        this.activityEndDate = activityEndDate;
    }

    public void setActivityStartDate(String activityStartDate) {
        this.activityStartDate = activityStartDate;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBroadcastAudio(String broadcastAudio) {
        this.broadcastAudio = broadcastAudio;
    }

    public void setCarousel(int carousel) {
        this.carousel = carousel;
    }

    public void setCarouselChannel(int carouselChannel) {
        mCarouselChannel = carouselChannel;
    }

    public void setCarouselImg(String carouselImg) {
        mCarouselImg = carouselImg;
    }

    public void setCarouselImg_s(String carouselImg_s) {
        mCarouselImg_s = carouselImg_s;
    }

    public void setCarouselVideoClip(String carouselVideoClip) {
        mCarouselVideoClip = carouselVideoClip;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContainVideo(int containVideo) {
        this.containVideo = containVideo;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverImg(String coverImg) {
        mCoverImg = coverImg;
    }

    public void setCoverImg1(String coverImg1) {
        mCoverImg1 = coverImg1;
    }

    public void setCoverImg1_s(String coverImg1_s) {
        mCoverImg1_s = coverImg1_s;
    }

    public void setCoverImg2(String coverImg2) {
        mCoverImg2 = coverImg2;
    }

    public void setCoverImg2_s(String coverImg2_s) {
        mCoverImg2_s = coverImg2_s;
    }

    public void setCoverImg3(String coverImg3) {
        mCoverImg3 = coverImg3;
    }

    public void setCoverImg3_s(String coverImg3_s) {
        mCoverImg3_s = coverImg3_s;
    }

    public void setCoverImg_s(String coverImg_s) {
        mCoverImg_s = coverImg_s;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCulturalactivitySubscribe(int culturalactivitySubscribe) {
        this.culturalactivitySubscribe = culturalactivitySubscribe;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitvisitCount(int initvisitCount) {
        this.initvisitCount = initvisitCount;
    }

    public void setIsCollect(int isCollect) {
        // Value 1 adds the current id to the manager's COLLECT_ARTICLE entries and any other value
        // removes it; the isCollect field is not touched. The id must already be set because it is
        // the key for both add and remove.
        if (isCollect == 1) {
            ArticleInteractionManager.getInstance().add(ArticleInteractionManager.COLLECT_ARTICLE, id);
        } else {
            ArticleInteractionManager.getInstance().remove(ArticleInteractionManager.COLLECT_ARTICLE, id);
        }
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public void setIsPraise(int isPraise) {
        // Same scheme as setIsCollect under PRAISE_NEWS. Because getPraiseCount consults this
        // state, setting 1 makes a zero count display as 1.
        if (isPraise == 1) {
            ArticleInteractionManager.getInstance().add(ArticleInteractionManager.PRAISE_NEWS, id);
        } else {
            ArticleInteractionManager.getInstance().remove(ArticleInteractionManager.PRAISE_NEWS, id);
        }
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLables(HashMap<String, JsonObject> lables) {
        // Keeps the caller's map reference rather than a copy.
        this.lables = lables;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public void setLeaders(String leaders) {
        this.leaders = leaders;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setListpattern(int listpattern) {
        // Assigns the same field as setMListpattern.
        mListpattern = listpattern;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setM3u8Url(String m3u8Url) {
        this.m3u8Url = m3u8Url;
    }

    public void setMCarouselChannel(int MCarouselChannel) {
        this.mCarouselChannel = MCarouselChannel;
    }

    public void setMCarouselImg(String MCarouselImg) {
        this.mCarouselImg = MCarouselImg;
    }

    public void setMCarouselImg_s(String MCarouselImg_s) {
        this.mCarouselImg_s = MCarouselImg_s;
    }

    public void setMCoverImg(String MCoverImg) {
        this.mCoverImg = MCoverImg;
    }

    public void setMCoverImg1(String MCoverImg1) {
        this.mCoverImg1 = MCoverImg1;
    }

    public void setMCoverImg1_s(String MCoverImg1_s) {
        this.mCoverImg1_s = MCoverImg1_s;
    }

    public void setMCoverImg2(String MCoverImg2) {
        this.mCoverImg2 = MCoverImg2;
    }

    public void setMCoverImg2_s(String MCoverImg2_s) {
        this.mCoverImg2_s = MCoverImg2_s;
    }

    public void setMCoverImg3(String MCoverImg3) {
        this.mCoverImg3 = MCoverImg3;
    }

    public void setMCoverImg3_s(String MCoverImg3_s) {
        this.mCoverImg3_s = MCoverImg3_s;
    }

    public void setMCoverImg_s(String MCoverImg_s) {
        this.mCoverImg_s = MCoverImg_s;
    }

    public void setMListpattern(int MListpattern) {
        this.mListpattern = MListpattern;
    }

    public void setMSharePic(String MSharePic) {
        this.mSharePic = MSharePic;
    }

    public void setMSharePic_s(String MSharePic_s) {
        this.mSharePic_s = MSharePic_s;
    }

    public void setMTopicLogo(String MTopicLogo) {
        this.mTopicLogo = MTopicLogo;
    }

    public void setMTxt(String MTxt) {
        this.mTxt = MTxt;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setPics(int pics) {
        this.pics = pics;
    }

    public void setPraiseCount(int praiseCount) {
        // Stores the value without the clamp at zero that addPraise applies.
        this.praiseCount = praiseCount;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }

    public void setRelNewsUrl(String relNewsUrl) {
        this.relNewsUrl = relNewsUrl;
    }

    public void setRemainTimes(String remainTimes) {
        this.remainTimes = remainTimes;
    }

    public void setReporterArr(List<ReporterArrBean> reporterArr) {
        this.reporterArr = reporterArr;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSharePic(String sharePic) {
        mSharePic = sharePic;
    }

    public void setSharePic_s(String sharePic_s) {
        mSharePic_s = sharePic_s;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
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

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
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

    public void setTopicLogo(String topicLogo) {
        mTopicLogo = topicLogo;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUrl(String url) {
        // Stores the value as given; any decryption happens later in getUrl.
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(shareCount);
        dest.writeString(author);
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeInt(contentType);
        dest.writeString(createType);
        dest.writeString(createtime);
        dest.writeString(description);
        dest.writeString(id);
        dest.writeInt(initvisitCount);
        dest.writeInt(isComment);
        dest.writeInt(isPush);
        dest.writeInt(isShield);
        dest.writeInt(ischeck);
        dest.writeString(keyword);
        dest.writeString(lastpublishTime);
        dest.writeString(leaders);
        dest.writeInt(linkType);
        dest.writeString(longCode);
        dest.writeInt(mCarouselChannel);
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
        dest.writeString(mTxt);
        dest.writeString(moVideoPath);
        dest.writeString(m3u8Url);
        dest.writeString(offlineTime);
        dest.writeString(otherUrl);
        dest.writeInt(pics);
        dest.writeString(publishTime);
        dest.writeString(pushMsg);
        dest.writeString(relNewsUrl);
        dest.writeString(shorttitle);
        dest.writeString(siteId);
        dest.writeString(sourceName);
        dest.writeString(sourceType);
        dest.writeString(sourceUrl);
        dest.writeInt(state);
        dest.writeString(tally);
        dest.writeString(title);
        dest.writeString(topicBackground);
        dest.writeString(txt);
        dest.writeString(url);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(remainTimes);
        dest.writeString(endtime);
        dest.writeInt(containVideo);
        dest.writeInt(carousel);
        dest.writeInt(commentCount);
        dest.writeInt(isCollect);
        dest.writeInt(isPraise);
        dest.writeInt(praiseCount);
        dest.writeInt(sort);
        dest.writeInt(culturalactivitySubscribe);
        // writeStringList accepts a null list, which createStringArrayList turns back into null.
        dest.writeStringList(picList);
        dest.writeDouble(payAmount);
        dest.writeInt(isReward);
        dest.writeInt(duration);
        dest.writeString(activityStartDate);
        dest.writeString(activityEndDate);
        dest.writeString(activityAddress);
        dest.writeInt(openPraise);
        dest.writeInt(isPaid);
        // Writes each reporter entry through its own parceling; on the read side
        // ReporterArrBean.CREATOR must rebuild them in the same form.
        dest.writeTypedList(reporterArr);
        dest.writeString(mCarouselVideoClip);
        dest.writeString(broadcastAudio);
        dest.writeString(sharePoster);
        dest.writeInt(eerdsBx);
        dest.writeString(liveId);
    }

    /**
     * Called by CREATOR. It reads superclass data through super(in), then the fields in the
     * writeToParcel order, the same sequence as readFromParcel. As with the no-arg constructor,
     * lables stays null because it is not in the parcel.
     */
    public NewsArticleBean(Parcel in) {
        super(in);
        shareCount = in.readInt();
        author = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        contentType = in.readInt();
        createType = in.readString();
        createtime = in.readString();
        description = in.readString();
        id = in.readString();
        initvisitCount = in.readInt();
        isComment = in.readInt();
        isPush = in.readInt();
        isShield = in.readInt();
        ischeck = in.readInt();
        keyword = in.readString();
        lastpublishTime = in.readString();
        leaders = in.readString();
        linkType = in.readInt();
        longCode = in.readString();
        mCarouselChannel = in.readInt();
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
        mTxt = in.readString();
        moVideoPath = in.readString();
        m3u8Url = in.readString();
        offlineTime = in.readString();
        otherUrl = in.readString();
        pics = in.readInt();
        publishTime = in.readString();
        pushMsg = in.readString();
        relNewsUrl = in.readString();
        shorttitle = in.readString();
        siteId = in.readString();
        sourceName = in.readString();
        sourceType = in.readString();
        sourceUrl = in.readString();
        state = in.readInt();
        tally = in.readString();
        title = in.readString();
        topicBackground = in.readString();
        txt = in.readString();
        url = in.readString();
        userId = in.readString();
        userName = in.readString();
        remainTimes = in.readString();
        endtime = in.readString();
        containVideo = in.readInt();
        carousel = in.readInt();
        commentCount = in.readInt();
        isCollect = in.readInt();
        isPraise = in.readInt();
        praiseCount = in.readInt();
        sort = in.readInt();
        culturalactivitySubscribe = in.readInt();
        picList = in.createStringArrayList();
        payAmount = in.readDouble();
        isReward = in.readInt();
        duration = in.readInt();
        activityStartDate = in.readString();
        activityEndDate = in.readString();
        activityAddress = in.readString();
        openPraise = in.readInt();
        isPaid = in.readInt();
        reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        mCarouselVideoClip = in.readString();
        broadcastAudio = in.readString();
        sharePoster = in.readString();
        eerdsBx = in.readInt();
        liveId = in.readString();
    }

    /**
     * Not part of the parcel layout. Within this class it is assigned only by setLables and is
     * returned by reference from getLables.
     */
    private HashMap<String, JsonObject> lables;

    /**
     * Android looks up this static field to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<NewsArticleBean> CREATOR = new Parcelable.Creator<NewsArticleBean>() {
        @Override
        public NewsArticleBean createFromParcel(Parcel source) {
            return new NewsArticleBean(source);
        }

        @Override
        public NewsArticleBean[] newArray(int size) {
            return new NewsArticleBean[size];
        }
    };
}
