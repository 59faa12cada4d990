/*
 * Holds four string values (imageThumbnail, regionUrl, videoCover, type). It implements Parcelable
 * directly with no superclass, so its Parcel form is just these four strings in declaration order.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * HandShootPictureData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class HandShootPictureData implements Parcelable {

    public static final Creator<HandShootPictureData> CREATOR = new Creator<HandShootPictureData>() {
        @Override
        public HandShootPictureData createFromParcel(Parcel in) {
            return new HandShootPictureData(in);
        }

        @Override
        public HandShootPictureData[] newArray(int size) {
            return new HandShootPictureData[size];
        }
    };

    private String imageThumbnail;
    private String regionUrl;
    private String videoCover;
    private String type;

    public HandShootPictureData() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Parcel strings carry no
     * keys, so swapping two reads or writes would silently exchange values.
     */
    protected HandShootPictureData(Parcel in) {
        imageThumbnail = in.readString();
        regionUrl = in.readString();
        videoCover = in.readString();
        type = in.readString();
    }

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public void setImageThumbnail(String imageThumbnail) {
        this.imageThumbnail = imageThumbnail;
    }

    public String getRegionUrl() {
        return regionUrl;
    }

    public void setRegionUrl(String regionUrl) {
        this.regionUrl = regionUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A null field is written as a null string and read back as null, so no defaults are applied.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageThumbnail);
        dest.writeString(regionUrl);
        dest.writeString(videoCover);
        dest.writeString(type);
    }

    /**
     * Returns 0 because the parcelled form holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
