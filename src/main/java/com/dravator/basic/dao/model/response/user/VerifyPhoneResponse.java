package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * VerifyPhoneResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class VerifyPhoneResponse extends BaseResponse {

    public static final Creator<VerifyPhoneResponse> CREATOR = new Creator<VerifyPhoneResponse>() {
        @Override
        public VerifyPhoneResponse createFromParcel(Parcel in) {
            return new VerifyPhoneResponse(in);
        }

        @Override
        public VerifyPhoneResponse[] newArray(int size) {
            return new VerifyPhoneResponse[size];
        }
    };

    private String data;

    public VerifyPhoneResponse() {
    }

    protected VerifyPhoneResponse(Parcel in) {
        super(in);
        data = in.readString();
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(data);
    }
}
