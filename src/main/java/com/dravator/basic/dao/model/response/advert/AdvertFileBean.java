/*
 * Holds an advert file's url together with its ratio, both as strings, and parcels them as two
 * strings in the order ratio, then url.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AdvertFileBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AdvertFileBean implements Parcelable {

    public static final Creator<AdvertFileBean> CREATOR = new Creator<AdvertFileBean>() {
        @Override
        public AdvertFileBean createFromParcel(Parcel in) {
            return new AdvertFileBean(in);
        }

        @Override
        public AdvertFileBean[] newArray(int size) {
            return new AdvertFileBean[size];
        }
    };

    /**
     * Kept as a string; this class does no parsing of it.
     */
    private String ratio;
    private String url;

    public AdvertFileBean() {
    }

    protected AdvertFileBean(Parcel in) {
        ratio = in.readString();
        url = in.readString();
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: both fields are strings, so exchanging
        // these writes would swap ratio and url without any error.
        dest.writeString(ratio);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
