/*
 * Holds a single url string and parcels it with no base response fields, so its parcel is that one
 * value.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CloudUrlData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CloudUrlData implements Parcelable {

    public static final Creator<CloudUrlData> CREATOR = new Creator<CloudUrlData>() {
        @Override
        public CloudUrlData createFromParcel(Parcel in) {
            return new CloudUrlData(in);
        }

        @Override
        public CloudUrlData[] newArray(int size) {
            return new CloudUrlData[size];
        }
    };

    private String url;

    public CloudUrlData() {
    }

    protected CloudUrlData(Parcel in) {
        // Must stay the only read, matching the single writeString in writeToParcel; a null url is
        // preserved as null.
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
