/*
 * Keeps a single string, detailTabUnderLine, taken from JSON, and lets it cross component
 * boundaries as a Parcelable. The value goes out through writeToParcel and comes back through
 * CREATOR and the Parcel constructor.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SceneFont model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SceneFont implements Parcelable {

    public static final Creator<SceneFont> CREATOR = new Creator<SceneFont>() {
        @Override
        public SceneFont createFromParcel(Parcel in) {
            return new SceneFont(in);
        }

        @Override
        public SceneFont[] newArray(int size) {
            return new SceneFont[size];
        }
    };

    private String detailTabUnderLine;

    public SceneFont() {
    }

    /**
     * The one readString here pairs with the one writeString below. Adding a field means extending
     * both calls in the same position.
     */
    protected SceneFont(Parcel in) {
        detailTabUnderLine = in.readString();
    }

    public String getDetailTabUnderLine() {
        return detailTabUnderLine;
    }

    public void setDetailTabUnderLine(String detailTabUnderLine) {
        this.detailTabUnderLine = detailTabUnderLine;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(detailTabUnderLine);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
