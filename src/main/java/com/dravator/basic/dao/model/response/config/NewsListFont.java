/*
 * Holds one string, esMatchFont, read from the server JSON, and makes it parcelable. The single
 * field is written by writeToParcel and restored by the protected Parcel constructor through
 * CREATOR.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * NewsListFont model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsListFont implements Parcelable {

    public static final Creator<NewsListFont> CREATOR = new Creator<NewsListFont>() {
        @Override
        public NewsListFont createFromParcel(Parcel in) {
            return new NewsListFont(in);
        }

        @Override
        public NewsListFont[] newArray(int size) {
            return new NewsListFont[size];
        }
    };

    private String esMatchFont;

    public NewsListFont() {
    }

    /**
     * Reads the one string that writeToParcel wrote. A null value written on one side is restored
     * as null on the other.
     */
    protected NewsListFont(Parcel in) {
        esMatchFont = in.readString();
    }

    public String getEsMatchFont() {
        return esMatchFont;
    }

    public void setEsMatchFont(String esMatchFont) {
        this.esMatchFont = esMatchFont;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(esMatchFont);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
