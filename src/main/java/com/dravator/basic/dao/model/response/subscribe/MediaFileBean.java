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


    public MediaFileBean() {
    }

    protected MediaFileBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
