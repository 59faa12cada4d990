/*
 * Carries five colour strings for channel navigation: background and default colour for
 * sub-channels, plus default, active and underline colour. writeToParcel writes the five strings
 * in a fixed order. The Parcel constructor reads them back in that same order, so the two
 * sequences must stay aligned field for field.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ChannelNavFont model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ChannelNavFont implements Parcelable {

    public static final Creator<ChannelNavFont> CREATOR = new Creator<ChannelNavFont>() {
        @Override
        public ChannelNavFont createFromParcel(Parcel in) {
            return new ChannelNavFont(in);
        }

        @Override
        public ChannelNavFont[] newArray(int size) {
            return new ChannelNavFont[size];
        }
    };

    private String subChannelDefaultBgColor;
    private String subChannelDefaultColor;
    private String defaultColor;
    private String activeColor;
    private String underLineColor;

    public ChannelNavFont() {
    }

    /**
     * Parcel strings carry no key and are read by position. Swapping two reads here without
     * swapping the writes would silently put, for example, the activeColor text into defaultColor.
     * A field written as null comes back as null.
     */
    protected ChannelNavFont(Parcel in) {
        subChannelDefaultBgColor = in.readString();
        subChannelDefaultColor = in.readString();
        defaultColor = in.readString();
        activeColor = in.readString();
        underLineColor = in.readString();
    }

    public String getSubChannelDefaultBgColor() {
        return subChannelDefaultBgColor;
    }

    public void setSubChannelDefaultBgColor(String subChannelDefaultBgColor) {
        this.subChannelDefaultBgColor = subChannelDefaultBgColor;
    }

    public String getSubChannelDefaultColor() {
        return subChannelDefaultColor;
    }

    public void setSubChannelDefaultColor(String subChannelDefaultColor) {
        this.subChannelDefaultColor = subChannelDefaultColor;
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public void setDefaultColor(String defaultColor) {
        this.defaultColor = defaultColor;
    }

    public String getActiveColor() {
        return activeColor;
    }

    public void setActiveColor(String activeColor) {
        this.activeColor = activeColor;
    }

    public String getUnderLineColor() {
        return underLineColor;
    }

    public void setUnderLineColor(String underLineColor) {
        this.underLineColor = underLineColor;
    }

    /**
     * This write order is the wire layout. A new field has to be appended at the same position
     * here and in the Parcel constructor, or every later read shifts by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subChannelDefaultBgColor);
        dest.writeString(subChannelDefaultColor);
        dest.writeString(defaultColor);
        dest.writeString(activeColor);
        dest.writeString(underLineColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
