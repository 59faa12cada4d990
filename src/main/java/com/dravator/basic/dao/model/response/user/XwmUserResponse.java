package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * XwmUserResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class XwmUserResponse extends BaseResponse {

    public static final Creator<XwmUserResponse> CREATOR = new Creator<XwmUserResponse>() {
        @Override
        public XwmUserResponse createFromParcel(Parcel in) {
            return new XwmUserResponse(in);
        }

        @Override
        public XwmUserResponse[] newArray(int size) {
            return new XwmUserResponse[size];
        }
    };


    public XwmUserResponse() {
    }

    protected XwmUserResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
