/*
 * Holds one string setting, listStateFont, and moves it between Android components as a
 * Parcelable. writeToParcel flattens that single field, and CREATOR rebuilds the object through
 * the protected Parcel constructor.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BgtListFont model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class BgtListFont implements Parcelable {

    /**
     * Android finds this static field by its exact name when unparcelling, so it must stay public,
     * static and called CREATOR. Both methods only delegate: one to the Parcel constructor, one to
     * a plain array allocation.
     */
    public static final Creator<BgtListFont> CREATOR = new Creator<BgtListFont>() {
        @Override
        public BgtListFont createFromParcel(Parcel in) {
            return new BgtListFont(in);
        }

        @Override
        public BgtListFont[] newArray(int size) {
            return new BgtListFont[size];
        }
    };

    private String listStateFont;

    public BgtListFont() {
    }

    protected BgtListFont(Parcel in) {
        listStateFont = in.readString();
    }

    public String getListStateFont() {
        return listStateFont;
    }

    public void setListStateFont(String listStateFont) {
        this.listStateFont = listStateFont;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(listStateFont);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
