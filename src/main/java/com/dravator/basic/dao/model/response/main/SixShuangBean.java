package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SixShuangBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SixShuangBean implements Parcelable {

    public static final Creator<SixShuangBean> CREATOR = new Creator<SixShuangBean>() {
        @Override
        public SixShuangBean createFromParcel(Parcel in) {
            return new SixShuangBean(in);
        }

        @Override
        public SixShuangBean[] newArray(int size) {
            return new SixShuangBean[size];
        }
    };


    public SixShuangBean() {
    }

    protected SixShuangBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
