/*
 * Holds a flat set of display settings and copies them through a Parcel: two String values,
 * homeTitleChannelBackground and cmtContent, and fifteen int switches and style codes. The Parcel
 * constructor and writeToParcel handle the same seventeen fields in one fixed order. No method
 * here reads or interprets any value. An int missing from the JSON keeps Java's default of 0, and
 * a missing String stays null.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AppStyleData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AppStyleData implements Parcelable {

    /**
     * Android calls this to rebuild instances from a Parcel. newArray only allocates the array,
     * whose slots start as null.
     */
    public static final Creator<AppStyleData> CREATOR = new Creator<AppStyleData>() {
        @Override
        public AppStyleData createFromParcel(Parcel in) {
            return new AppStyleData(in);
        }

        @Override
        public AppStyleData[] newArray(int size) {
            return new AppStyleData[size];
        }
    };

    /**
     * This is one of only two String fields, so it goes through writeString and may be null.
     * Parcel carries null strings through unchanged.
     */
    private String homeTitleChannelBackground;
    private int homePageSpecialCarouselSetting;
    private int homeTitleChannelStyle;
    private int bannerShowStyle;
    private int horizontalVideoChannelStyle;
    private int leaderStyle;
    private int openVideoRecommend;
    private int showRegion;
    private int livePreviewStyle;
    /**
     * This is the second String field. In the parcel it sits tenth, between livePreviewStyle and
     * showNewsListReadCount, so both methods must treat that slot as a string.
     */
    private String cmtContent;
    private int showNewsListReadCount;
    private int topicDetailStyle;
    private int tfs1;
    private int regionLevel;
    private int radioChannelStyle;
    /**
     * showPublish and commentDisabled have getters but no setters in this class. Other code can
     * only read them; they get their values from the JSON fill or from the Parcel constructor.
     */
    private int showPublish;
    private int commentDisabled;

    public AppStyleData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so inserting, removing or reordering a line in only one of the two methods shifts
     * every later value into the wrong field. For example, a readString would then consume bytes
     * that were written by writeInt.
     */
    protected AppStyleData(Parcel in) {
        homeTitleChannelBackground = in.readString();
        homePageSpecialCarouselSetting = in.readInt();
        homeTitleChannelStyle = in.readInt();
        bannerShowStyle = in.readInt();
        horizontalVideoChannelStyle = in.readInt();
        leaderStyle = in.readInt();
        openVideoRecommend = in.readInt();
        showRegion = in.readInt();
        livePreviewStyle = in.readInt();
        cmtContent = in.readString();
        showNewsListReadCount = in.readInt();
        topicDetailStyle = in.readInt();
        tfs1 = in.readInt();
        regionLevel = in.readInt();
        radioChannelStyle = in.readInt();
        showPublish = in.readInt();
        commentDisabled = in.readInt();
    }

    public String getHomeTitleChannelBackground() {
        return homeTitleChannelBackground;
    }

    public void setHomeTitleChannelBackground(String homeTitleChannelBackground) {
        this.homeTitleChannelBackground = homeTitleChannelBackground;
    }

    public int getHomePageSpecialCarouselSetting() {
        return homePageSpecialCarouselSetting;
    }

    public void setHomePageSpecialCarouselSetting(int homePageSpecialCarouselSetting) {
        this.homePageSpecialCarouselSetting = homePageSpecialCarouselSetting;
    }

    public int getHomeTitleChannelStyle() {
        return homeTitleChannelStyle;
    }

    public void setHomeTitleChannelStyle(int homeTitleChannelStyle) {
        this.homeTitleChannelStyle = homeTitleChannelStyle;
    }

    public int getBannerShowStyle() {
        return bannerShowStyle;
    }

    public void setBannerShowStyle(int bannerShowStyle) {
        this.bannerShowStyle = bannerShowStyle;
    }

    public int getHorizontalVideoChannelStyle() {
        return horizontalVideoChannelStyle;
    }

    public void setHorizontalVideoChannelStyle(int horizontalVideoChannelStyle) {
        this.horizontalVideoChannelStyle = horizontalVideoChannelStyle;
    }

    public int getLeaderStyle() {
        return leaderStyle;
    }

    public void setLeaderStyle(int leaderStyle) {
        this.leaderStyle = leaderStyle;
    }

    public int getOpenVideoRecommend() {
        return openVideoRecommend;
    }

    public void setOpenVideoRecommend(int openVideoRecommend) {
        this.openVideoRecommend = openVideoRecommend;
    }

    public int getShowPublish() {
        return showPublish;
    }

    public int getCommentDisabled() {
        return commentDisabled;
    }

    public int getShowRegion() {
        return showRegion;
    }

    public void setShowRegion(int showRegion) {
        this.showRegion = showRegion;
    }

    public int getLivePreviewStyle() {
        return livePreviewStyle;
    }

    public void setLivePreviewStyle(int livePreviewStyle) {
        this.livePreviewStyle = livePreviewStyle;
    }

    public String getCmtContent() {
        return cmtContent;
    }

    public void setCmtContent(String cmtContent) {
        this.cmtContent = cmtContent;
    }

    public int getShowNewsListReadCount() {
        return showNewsListReadCount;
    }

    public void setShowNewsListReadCount(int showNewsListReadCount) {
        this.showNewsListReadCount = showNewsListReadCount;
    }

    public int getTopicDetailStyle() {
        return topicDetailStyle;
    }

    public void setTopicDetailStyle(int topicDetailStyle) {
        this.topicDetailStyle = topicDetailStyle;
    }

    /**
     * tfs1 passes through unchanged like the other ints; nothing in this class gives it a meaning.
     */
    public int getTfs1() {
        return tfs1;
    }

    public void setTfs1(int tfs1) {
        this.tfs1 = tfs1;
    }

    public int getRegionLevel() {
        return regionLevel;
    }

    public void setRegionLevel(int regionLevel) {
        this.regionLevel = regionLevel;
    }

    public int getRadioChannelStyle() {
        return radioChannelStyle;
    }

    public void setRadioChannelStyle(int radioChannelStyle) {
        this.radioChannelStyle = radioChannelStyle;
    }

    /**
     * Mirrors the Parcel constructor. The two strings go in first and tenth, the ints fill the
     * other slots, and showPublish and commentDisabled come last. A new field is simplest to add
     * at the end of both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(homeTitleChannelBackground);
        dest.writeInt(homePageSpecialCarouselSetting);
        dest.writeInt(homeTitleChannelStyle);
        dest.writeInt(bannerShowStyle);
        dest.writeInt(horizontalVideoChannelStyle);
        dest.writeInt(leaderStyle);
        dest.writeInt(openVideoRecommend);
        dest.writeInt(showRegion);
        dest.writeInt(livePreviewStyle);
        dest.writeString(cmtContent);
        dest.writeInt(showNewsListReadCount);
        dest.writeInt(topicDetailStyle);
        dest.writeInt(tfs1);
        dest.writeInt(regionLevel);
        dest.writeInt(radioChannelStyle);
        dest.writeInt(showPublish);
        dest.writeInt(commentDisabled);
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
