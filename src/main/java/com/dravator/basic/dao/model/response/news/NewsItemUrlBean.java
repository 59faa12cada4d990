/*
 * Holds a single url string and makes it parcelable on its own, writing and reading just that one
 * string.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * NewsItemUrlBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsItemUrlBean implements Parcelable {

    public static final Creator<NewsItemUrlBean> CREATOR = new Creator<NewsItemUrlBean>() {
        @Override
        public NewsItemUrlBean createFromParcel(Parcel in) {
            return new NewsItemUrlBean(in);
        }

        @Override
        public NewsItemUrlBean[] newArray(int size) {
            return new NewsItemUrlBean[size];
        }
    };

    private String url;

    public NewsItemUrlBean() {
    }

    protected NewsItemUrlBean(Parcel in) {
        // A null url written by writeString reads back as null, so an unset url stays unset after
        // the round trip.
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
        return 0;
    }
}
