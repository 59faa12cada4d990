package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CoinRecordBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CoinRecordBean implements Parcelable {

    public static final Creator<CoinRecordBean> CREATOR = new Creator<CoinRecordBean>() {
        @Override
        public CoinRecordBean createFromParcel(Parcel in) {
            return new CoinRecordBean(in);
        }

        @Override
        public CoinRecordBean[] newArray(int size) {
            return new CoinRecordBean[size];
        }
    };


    public CoinRecordBean() {
    }

    protected CoinRecordBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
