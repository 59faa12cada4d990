/*
 * Carries a single code string from the server configuration and makes it parcelable.
 * writeToParcel writes code, and CREATOR's Parcel constructor reads it back.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ThemeColor model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ThemeColor implements Parcelable {

    public static final Creator<ThemeColor> CREATOR = new Creator<ThemeColor>() {
        @Override
        public ThemeColor createFromParcel(Parcel in) {
            return new ThemeColor(in);
        }

        @Override
        public ThemeColor[] newArray(int size) {
            return new ThemeColor[size];
        }
    };

    private String code;

    public ThemeColor() {
    }

    /**
     * Reads back the one string written by writeToParcel. A null code is kept as null, not turned
     * into an empty string.
     */
    protected ThemeColor(Parcel in) {
        code = in.readString();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
