package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * VerifyCodeResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class VerifyCodeResponse extends BaseResponse {

    public static final Creator<VerifyCodeResponse> CREATOR = new Creator<VerifyCodeResponse>() {
        @Override
        public VerifyCodeResponse createFromParcel(Parcel in) {
            return new VerifyCodeResponse(in);
        }

        @Override
        public VerifyCodeResponse[] newArray(int size) {
            return new VerifyCodeResponse[size];
        }
    };


    public VerifyCodeResponse() {
    }

    protected VerifyCodeResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
