package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * UserImInfoResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class UserImInfoResponse extends BaseResponse {

    public static final Creator<UserImInfoResponse> CREATOR = new Creator<UserImInfoResponse>() {
        @Override
        public UserImInfoResponse createFromParcel(Parcel in) {
            return new UserImInfoResponse(in);
        }

        @Override
        public UserImInfoResponse[] newArray(int size) {
            return new UserImInfoResponse[size];
        }
    };


    public UserImInfoResponse() {
    }

    protected UserImInfoResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
