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
    /** The item's code, sent with a question (type, field, district or user type). */
    private String code;

    public PriraLorValueData() {
    }

    protected PriraLorValueData(Parcel in) {
        value = in.readString();
        code = in.readString();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
