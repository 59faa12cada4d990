package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * AuthorityUrlResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AuthorityUrlResponse extends BaseResponse {

    public static final Creator<AuthorityUrlResponse> CREATOR = new Creator<AuthorityUrlResponse>() {
        @Override
        public AuthorityUrlResponse createFromParcel(Parcel in) {
            return new AuthorityUrlResponse(in);
        }

        @Override
        public AuthorityUrlResponse[] newArray(int size) {
            return new AuthorityUrlResponse[size];
        }
    };


    public AuthorityUrlResponse() {
    }

    protected AuthorityUrlResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
