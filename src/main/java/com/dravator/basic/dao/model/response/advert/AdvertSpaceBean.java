/*
 * Describes one advert space: its code, the adverts shown in it, display and video durations, a
 * video display type and two skip settings, and parcels all seven fields. The Parcel constructor
 * and writeToParcel list the fields in the same order, advertList first and spaceCode last. Each
 * read has to match its write in both type and position.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * AdvertSpaceBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AdvertSpaceBean implements Parcelable {

    public static final Creator<AdvertSpaceBean> CREATOR = new Creator<AdvertSpaceBean>() {
        @Override
        public AdvertSpaceBean createFromParcel(Parcel in) {
            return new AdvertSpaceBean(in);
        }

        @Override
        public AdvertSpaceBean[] newArray(int size) {
            return new AdvertSpaceBean[size];
        }
    };

    private List<AdvertBean> advertList;
    private int displayDuration;
    /**
     * whetherSetSkip is an int while supportSkip is a boolean; they are separate values, parceled
     * as an int and as a byte.
     */
    private int whetherSetSkip;
    private boolean supportSkip;
    private int videoDisplayType;
    private int displayVideoDuration;
    private String spaceCode;

    public AdvertSpaceBean() {
    }

    protected AdvertSpaceBean(Parcel in) {
        // Unchecked read: the raw ArrayList is assigned to List<AdvertBean>, with each element
        // rebuilt through this class's loader, and null stays null.
        advertList = in.readArrayList(AdvertSpaceBean.class.getClassLoader());
        displayDuration = in.readInt();
        whetherSetSkip = in.readInt();
        // One byte stands for the boolean and reads back as true for any non-zero value;
        // writeToParcel writes 1 or 0.
        supportSkip = in.readByte() != 0;
        videoDisplayType = in.readInt();
        displayVideoDuration = in.readInt();
        spaceCode = in.readString();
    }

    public List<AdvertBean> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<AdvertBean> advertList) {
        this.advertList = advertList;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public void setDisplayDuration(int displayDuration) {
        this.displayDuration = displayDuration;
    }

    public int getWhetherSetSkip() {
        return whetherSetSkip;
    }

    public void setWhetherSetSkip(int whetherSetSkip) {
        this.whetherSetSkip = whetherSetSkip;
    }

    public boolean isSupportSkip() {
        return supportSkip;
    }

    public void setSupportSkip(boolean supportSkip) {
        this.supportSkip = supportSkip;
    }

    public int getVideoDisplayType() {
        return videoDisplayType;
    }

    public void setVideoDisplayType(int videoDisplayType) {
        this.videoDisplayType = videoDisplayType;
    }

    public int getDisplayVideoDuration() {
        return displayVideoDuration;
    }

    public void setDisplayVideoDuration(int displayVideoDuration) {
        this.displayVideoDuration = displayVideoDuration;
    }

    public String getSpaceCode() {
        return spaceCode;
    }

    public void setSpaceCode(String spaceCode) {
        this.spaceCode = spaceCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor: the list, two ints, the skip byte, two more ints, then the
        // string. A field inserted anywhere but in both places shifts every later read.
        dest.writeList(advertList);
        dest.writeInt(displayDuration);
        dest.writeInt(whetherSetSkip);
        dest.writeByte((byte) (supportSkip ? 1 : 0));
        dest.writeInt(videoDisplayType);
        dest.writeInt(displayVideoDuration);
        dest.writeString(spaceCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
