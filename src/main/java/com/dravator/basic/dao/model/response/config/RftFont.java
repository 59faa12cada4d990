/*
 * Holds three colour strings, each with a hex default: two for tab states and one for the voice
 * play control on a detail view. They move through Parcel in a fixed order.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class RftFont implements Parcelable {

    private  String tabActiveColor ="#06A5DF";

    private String tabDefaultColor = "#393939";

    private String detailVoicePlay = "#06A5DF";

    /**
     * Reads active, then default, then voice play, matching writeToParcel. The field defaults are
     * overwritten here, so a null that was written comes back as null.
     */
    public RftFont(Parcel in) {
        this.tabActiveColor = in.readString();
        this.tabDefaultColor = in.readString();
        this.detailVoicePlay = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDetailVoicePlay() {
        return detailVoicePlay;
    }

    public String getTabActiveColor() {
        return tabActiveColor;
    }

    public String getTabDefaultColor() {
        return tabDefaultColor;
    }
    public void setDetailVoicePlay(String detailVoicePlay) {
        this.detailVoicePlay = detailVoicePlay;
    }

    public void setTabActiveColor(String tabActiveColor) {
        this.tabActiveColor = tabActiveColor;
    }

    public void setTabDefaultColor(String tabDefaultColor) {
        this.tabDefaultColor = tabDefaultColor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tabActiveColor);
        dest.writeString(this.tabDefaultColor);
        dest.writeString(this.detailVoicePlay);
    }

    public static final Creator<RftFont> CREATOR = new Creator<RftFont>() {
        @Override
        public RftFont createFromParcel(Parcel source) {
            return new RftFont(source);
        }

        @Override
        public RftFont[] newArray(int size) {
            return new RftFont[size];
        }
    };

    /**
     * Keeps the declared defaults, and this is how AppThemeStyle.getRft builds its stored
     * fallback.
     */
    public RftFont(){
    }
}
