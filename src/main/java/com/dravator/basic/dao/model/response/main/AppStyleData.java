package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AppStyleData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AppStyleData implements Parcelable {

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

    private String homeTitleChannelBackground;
    private String homePageSpecialCarouselSetting;
    private String homeTitleChannelStyle;
    private int bannerShowStyle;
    private String horizontalVideoChannelStyle;
    private String leaderStyle;
    private int openVideoRecommend;
    private int showRegion;
    private String livePreviewStyle;
    private String cmtContent;
    private int showNewsListReadCount;
    private String topicDetailStyle;
    private String tfs1;
    private String regionLevel;
    private String radioChannelStyle;

    public AppStyleData() {
    }

    protected AppStyleData(Parcel in) {
        homeTitleChannelBackground = in.readString();
        homePageSpecialCarouselSetting = in.readString();
        homeTitleChannelStyle = in.readString();
        bannerShowStyle = in.readInt();
        horizontalVideoChannelStyle = in.readString();
        leaderStyle = in.readString();
        openVideoRecommend = in.readInt();
        showRegion = in.readInt();
        livePreviewStyle = in.readString();
        cmtContent = in.readString();
        showNewsListReadCount = in.readInt();
        topicDetailStyle = in.readString();
        tfs1 = in.readString();
        regionLevel = in.readString();
        radioChannelStyle = in.readString();
    }

    public String getHomeTitleChannelBackground() {
        return homeTitleChannelBackground;
    }

    public void setHomeTitleChannelBackground(String homeTitleChannelBackground) {
        this.homeTitleChannelBackground = homeTitleChannelBackground;
    }

    public String getHomePageSpecialCarouselSetting() {
        return homePageSpecialCarouselSetting;
    }

    public void setHomePageSpecialCarouselSetting(String homePageSpecialCarouselSetting) {
        this.homePageSpecialCarouselSetting = homePageSpecialCarouselSetting;
    }

    public String getHomeTitleChannelStyle() {
        return homeTitleChannelStyle;
    }

    public void setHomeTitleChannelStyle(String homeTitleChannelStyle) {
        this.homeTitleChannelStyle = homeTitleChannelStyle;
    }

    public int getBannerShowStyle() {
        return bannerShowStyle;
    }

    public void setBannerShowStyle(int bannerShowStyle) {
        this.bannerShowStyle = bannerShowStyle;
    }

    public String getHorizontalVideoChannelStyle() {
        return horizontalVideoChannelStyle;
    }

    public void setHorizontalVideoChannelStyle(String horizontalVideoChannelStyle) {
        this.horizontalVideoChannelStyle = horizontalVideoChannelStyle;
    }

    public String getLeaderStyle() {
        return leaderStyle;
    }

    public void setLeaderStyle(String leaderStyle) {
        this.leaderStyle = leaderStyle;
    }

    public int getOpenVideoRecommend() {
        return openVideoRecommend;
    }

    public void setOpenVideoRecommend(int openVideoRecommend) {
        this.openVideoRecommend = openVideoRecommend;
    }

    public int getShowRegion() {
        return showRegion;
    }

    public void setShowRegion(int showRegion) {
        this.showRegion = showRegion;
    }

    public String getLivePreviewStyle() {
        return livePreviewStyle;
    }

    public void setLivePreviewStyle(String livePreviewStyle) {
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

    public String getTopicDetailStyle() {
        return topicDetailStyle;
    }

    public void setTopicDetailStyle(String topicDetailStyle) {
        this.topicDetailStyle = topicDetailStyle;
    }

    public String getTfs1() {
        return tfs1;
    }

    public void setTfs1(String tfs1) {
        this.tfs1 = tfs1;
    }

    public String getRegionLevel() {
        return regionLevel;
    }

    public void setRegionLevel(String regionLevel) {
        this.regionLevel = regionLevel;
    }

    public String getRadioChannelStyle() {
        return radioChannelStyle;
    }

    public void setRadioChannelStyle(String radioChannelStyle) {
        this.radioChannelStyle = radioChannelStyle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(homeTitleChannelBackground);
        dest.writeString(homePageSpecialCarouselSetting);
        dest.writeString(homeTitleChannelStyle);
        dest.writeInt(bannerShowStyle);
        dest.writeString(horizontalVideoChannelStyle);
        dest.writeString(leaderStyle);
        dest.writeInt(openVideoRecommend);
        dest.writeInt(showRegion);
        dest.writeString(livePreviewStyle);
        dest.writeString(cmtContent);
        dest.writeInt(showNewsListReadCount);
        dest.writeString(topicDetailStyle);
        dest.writeString(tfs1);
        dest.writeString(regionLevel);
        dest.writeString(radioChannelStyle);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
