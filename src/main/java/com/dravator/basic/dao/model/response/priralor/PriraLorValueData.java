package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PriraLorValueData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PriraLorValueData implements Parcelable {

    public static final Creator<PriraLorValueData> CREATOR = new Creator<PriraLorValueData>() {
        @Override
        public PriraLorValueData createFromParcel(Parcel in) {
            return new PriraLorValueData(in);
        }

        @Override
        public PriraLorValueData[] newArray(int size) {
            return new PriraLorValueData[size];
        }
    };

    private String value;

    public PriraLorValueData() {
    }

    protected PriraLorValueData(Parcel in) {
        value = in.readString();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
