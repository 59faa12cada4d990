/*
 * Wraps a single string, defaultFont, so it can be filled from JSON and passed between components
 * as a Parcelable. writeToParcel and the Parcel constructor each handle just that one string.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * FootNavFont model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class FootNavFont implements Parcelable {

    public static final Creator<FootNavFont> CREATOR = new Creator<FootNavFont>() {
        @Override
        public FootNavFont createFromParcel(Parcel in) {
            return new FootNavFont(in);
        }

        @Override
        public FootNavFont[] newArray(int size) {
            return new FootNavFont[size];
        }
    };

    private String defaultFont;

    public FootNavFont() {
    }

    /**
     * A null defaultFont survives the round trip, because writeString records null and readString
     * returns it. The Parcel must be positioned at this object's data when the call is made.
     */
    protected FootNavFont(Parcel in) {
        defaultFont = in.readString();
    }

    public String getDefaultFont() {
        return defaultFont;
    }

    public void setDefaultFont(String defaultFont) {
        this.defaultFont = defaultFont;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(defaultFont);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
