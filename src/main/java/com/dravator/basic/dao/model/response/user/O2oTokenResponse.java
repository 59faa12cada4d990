/*
 * Response model holding two strings, utoken and lesseeCode, with setters so callers can also fill
 * it by hand. Parceling writes the base state, then utoken, then lesseeCode, and the Parcel
 * constructor reads them in that order. Both are strings, so swapping the two writes would
 * silently exchange the values rather than fail.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * O2oTokenResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class O2oTokenResponse extends BaseResponse {

    public static final Creator<O2oTokenResponse> CREATOR = new Creator<O2oTokenResponse>() {
        @Override
        public O2oTokenResponse createFromParcel(Parcel in) {
            return new O2oTokenResponse(in);
        }

        @Override
        public O2oTokenResponse[] newArray(int size) {
            return new O2oTokenResponse[size];
        }
    };

    private String utoken;
    private String lesseeCode;

    public O2oTokenResponse() {
    }

    protected O2oTokenResponse(Parcel in) {
        // super(in) must come first because the base fields sit at the front of the parcel.
        super(in);
        utoken = in.readString();
        lesseeCode = in.readString();
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public String getLesseeCode() {
        return lesseeCode;
    }

    public void setLesseeCode(String lesseeCode) {
        this.lesseeCode = lesseeCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(utoken);
        dest.writeString(lesseeCode);
    }
}
