/*
 * Adds one string field, v, to the base response and parcels it after the base fields.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * WebStyleVersionResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class WebStyleVersionResult extends BaseResponse {

    public static final Creator<WebStyleVersionResult> CREATOR = new Creator<WebStyleVersionResult>() {
        @Override
        public WebStyleVersionResult createFromParcel(Parcel in) {
            return new WebStyleVersionResult(in);
        }

        @Override
        public WebStyleVersionResult[] newArray(int size) {
            return new WebStyleVersionResult[size];
        }
    };

    private String v;

    public WebStyleVersionResult() {
    }

    protected WebStyleVersionResult(Parcel in) {
        // Base fields are read first, matching writeToParcel, which writes v only after
        // super.writeToParcel.
        super(in);
        v = in.readString();
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(v);
    }
}
