/*
 * Wraps one string, listLeftLine, filled from JSON, and implements Parcelable so it can travel
 * inside Bundles or Intents. writeToParcel stores the field, and the Parcel constructor, reached
 * through CREATOR, restores it.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ServeFont model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ServeFont implements Parcelable {

    public static final Creator<ServeFont> CREATOR = new Creator<ServeFont>() {
        @Override
        public ServeFont createFromParcel(Parcel in) {
            return new ServeFont(in);
        }

        @Override
        public ServeFont[] newArray(int size) {
            return new ServeFont[size];
        }
    };

    private String listLeftLine;

    public ServeFont() {
    }

    /**
     * Reads the single string in the position writeToParcel put it. A null listLeftLine stays
     * null.
     */
    protected ServeFont(Parcel in) {
        listLeftLine = in.readString();
    }

    public String getListLeftLine() {
        return listLeftLine;
    }

    public void setListLeftLine(String listLeftLine) {
        this.listLeftLine = listLeftLine;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(listLeftLine);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
