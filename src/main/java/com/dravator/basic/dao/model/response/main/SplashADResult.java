/*
 * Holds a splash-screen advertisement response on top of the base response fields: lists of video
 * and picture entries, a show type string, a display type code, an icon string and a skip flag. It
 * travels between Android components as a Parcelable. The Parcel constructor, readFromParcel and
 * writeToParcel must all handle the parcelled fields in the same order, after the base class has
 * handled its own.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class SplashADResult extends BaseResponse {

    /**
     * Rebuilds instances through the Parcel constructor, so any change to field order there must
     * be mirrored in writeToParcel and readFromParcel.
     */
    public static final Creator<SplashADResult> CREATOR = new Creator<SplashADResult>() {
        @Override
        public SplashADResult createFromParcel(Parcel in) {
            return new SplashADResult(in);
        }

        @Override
        public SplashADResult[] newArray(int size) {
            return new SplashADResult[size];
        }
    };
    private List<SplashADBean> videoList;
    private String showType;
    private int videoDisplayType;
    private List<SplashADBean> picList;
    private String activeIcon;
    /**
     * Starts as true, so a default-constructed result allows skipping until a setter or parcel
     * read says otherwise.
     */
    private boolean isSupportSkip = true;

    public SplashADResult() {

    }

    public List<SplashADBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<SplashADBean> videoList) {
        this.videoList = videoList;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public int getVideoDisplayType() {
        return videoDisplayType;
    }

    public void setVideoDisplayType(int videoDisplayType) {
        this.videoDisplayType = videoDisplayType;
    }

    public List<SplashADBean> getPicList() {
        return picList;
    }

    public void setPicList(List<SplashADBean> picList) {
        this.picList = picList;
    }

    public String getActiveIcon() {
        return activeIcon;
    }

    public void setActiveIcon(String activeIcon) {
        this.activeIcon = activeIcon;
    }

    public boolean isSupportSkip() {
        return isSupportSkip;
    }

    public void setSupportSkip(boolean supportSkip) {
        isSupportSkip = supportSkip;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // Each list element is rebuilt with SplashADBean.CREATOR; the read order here matches
        // writeToParcel step for step.
        videoList = in.createTypedArrayList(SplashADBean.CREATOR);
        showType = in.readString();
        picList = in.createTypedArrayList(SplashADBean.CREATOR);
        activeIcon = in.readString();
        // The flag is stored as one byte; any nonzero value reads back as true.
        isSupportSkip = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(videoList);
        dest.writeString(showType);
        dest.writeTypedList(picList);
        dest.writeString(activeIcon);
        // Writes 1 for true and 0 for false, the form both readers decode.
        dest.writeByte((byte) (isSupportSkip ? 1 : 0));
    }

    public SplashADResult(Parcel in) {
        super(in);
        videoList = in.createTypedArrayList(SplashADBean.CREATOR);
        showType = in.readString();
        picList = in.createTypedArrayList(SplashADBean.CREATOR);
        activeIcon = in.readString();
        isSupportSkip = in.readByte() != 0;
    }
}
