package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * DgAuthCodeResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class DgAuthCodeResponse extends BaseResponse {

    public static final Creator<DgAuthCodeResponse> CREATOR = new Creator<DgAuthCodeResponse>() {
        @Override
        public DgAuthCodeResponse createFromParcel(Parcel in) {
            return new DgAuthCodeResponse(in);
        }

        @Override
        public DgAuthCodeResponse[] newArray(int size) {
            return new DgAuthCodeResponse[size];
        }
    };


    public DgAuthCodeResponse() {
    }

    protected DgAuthCodeResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
