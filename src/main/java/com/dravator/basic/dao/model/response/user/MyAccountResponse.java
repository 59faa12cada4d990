package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * MyAccountResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MyAccountResponse extends BaseResponse {

    public static final Creator<MyAccountResponse> CREATOR = new Creator<MyAccountResponse>() {
        @Override
        public MyAccountResponse createFromParcel(Parcel in) {
            return new MyAccountResponse(in);
        }

        @Override
        public MyAccountResponse[] newArray(int size) {
            return new MyAccountResponse[size];
        }
    };


    public MyAccountResponse() {
    }

    protected MyAccountResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
