/*
 * Wraps a single defaultCode string and moves it through a Parcel. writeToParcel and the Parcel
 * constructor each handle just that one value, so the parcel holds nothing else for this object.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ChannelDefaultData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ChannelDefaultData implements Parcelable {

    public static final Creator<ChannelDefaultData> CREATOR = new Creator<ChannelDefaultData>() {
        @Override
        public ChannelDefaultData createFromParcel(Parcel in) {
            return new ChannelDefaultData(in);
        }

        @Override
        public ChannelDefaultData[] newArray(int size) {
            return new ChannelDefaultData[size];
        }
    };

    private String defaultCode;

    public ChannelDefaultData() {
    }

    protected ChannelDefaultData(Parcel in) {
        // A null defaultCode survives the round trip, since writeString and readString both carry
        // null.
        defaultCode = in.readString();
    }

    public String getDefaultCode() {
        return defaultCode;
    }

    public void setDefaultCode(String defaultCode) {
        this.defaultCode = defaultCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(defaultCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
