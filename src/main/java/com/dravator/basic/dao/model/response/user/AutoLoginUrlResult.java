/*
 * Holds one string from the server response alongside the base response fields, and parcels it
 * after those base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * AutoLoginUrlResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AutoLoginUrlResult extends BaseResponse {

    public static final Creator<AutoLoginUrlResult> CREATOR = new Creator<AutoLoginUrlResult>() {
        @Override
        public AutoLoginUrlResult createFromParcel(Parcel in) {
            return new AutoLoginUrlResult(in);
        }

        @Override
        public AutoLoginUrlResult[] newArray(int size) {
            return new AutoLoginUrlResult[size];
        }
    };

    private String responseStr;

    public AutoLoginUrlResult() {
    }

    protected AutoLoginUrlResult(Parcel in) {
        // Base fields must be read first because super.writeToParcel writes them before
        // responseStr; reading out of order would shift every later value.
        super(in);
        // readString returns null when a null was written, so a missing responseStr survives the
        // round trip as null.
        responseStr = in.readString();
    }

    public String getResponseStr() {
        return responseStr;
    }

    public void setResponseStr(String responseStr) {
        this.responseStr = responseStr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(responseStr);
    }
}
