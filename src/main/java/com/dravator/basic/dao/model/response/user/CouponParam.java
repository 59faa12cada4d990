package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CouponParam model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CouponParam implements Parcelable {

    public static final Creator<CouponParam> CREATOR = new Creator<CouponParam>() {
        @Override
        public CouponParam createFromParcel(Parcel in) {
            return new CouponParam(in);
        }

        @Override
        public CouponParam[] newArray(int size) {
            return new CouponParam[size];
        }
    };


    public CouponParam() {
    }

    protected CouponParam(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
