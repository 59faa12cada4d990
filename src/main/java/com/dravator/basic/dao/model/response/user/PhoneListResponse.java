package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * PhoneListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PhoneListResponse extends BaseResponse {

    public static final Creator<PhoneListResponse> CREATOR = new Creator<PhoneListResponse>() {
        @Override
        public PhoneListResponse createFromParcel(Parcel in) {
            return new PhoneListResponse(in);
        }

        @Override
        public PhoneListResponse[] newArray(int size) {
            return new PhoneListResponse[size];
        }
    };


    public PhoneListResponse() {
    }

    protected PhoneListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
