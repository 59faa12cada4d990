/*
 * Holds one attachment entry of three strings (type, thumbnail address and uri) and lets it travel
 * inside an Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, because a Parcel stores values by position, not by name.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PriraLorAttachData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PriraLorAttachData implements Parcelable {

    /**
     * The platform reads this static field to rebuild instances, so it must keep this exact name
     * and stay public.
     */
    public static final Creator<PriraLorAttachData> CREATOR = new Creator<PriraLorAttachData>() {
        @Override
        public PriraLorAttachData createFromParcel(Parcel in) {
            return new PriraLorAttachData(in);
        }

        @Override
        public PriraLorAttachData[] newArray(int size) {
            return new PriraLorAttachData[size];
        }
    };

    private String type;
    private String thumbnailUrl;
    private String uri;

    public PriraLorAttachData() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them, and a null written there comes
     * back as null here.
     */
    protected PriraLorAttachData(Parcel in) {
        type = in.readString();
        thumbnailUrl = in.readString();
        uri = in.readString();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(thumbnailUrl);
        dest.writeString(uri);
    }

    @Override
    public int describeContents() {
        // Returning 0 says no file descriptors are carried.
        return 0;
    }
}
