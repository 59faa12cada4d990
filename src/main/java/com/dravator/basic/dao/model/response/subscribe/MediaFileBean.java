/*
 * Holds one file reference as an id and a path, and can be passed between Android components as a
 * Parcelable. The id and path are parcelled in a fixed order that the parcel constructor reads
 * back in the same order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MediaFileBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaFileBean implements Parcelable {

    public static final Creator<MediaFileBean> CREATOR = new Creator<MediaFileBean>() {
        @Override
        public MediaFileBean createFromParcel(Parcel in) {
            return new MediaFileBean(in);
        }

        @Override
        public MediaFileBean[] newArray(int size) {
            return new MediaFileBean[size];
        }
    };


    private String id;
    private String filePath;

    public MediaFileBean() {
    }

    /**
     * Reads id and then filePath, the same order writeToParcel uses.
     */
    protected MediaFileBean(Parcel in) {
        id = in.readString();
        filePath = in.readString();
    }

    /**
     * There are no setters, so id and filePath can be set only through deserialization or the
     * parcel constructor.
     */
    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(filePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
