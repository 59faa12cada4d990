package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * AccountDetailResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AccountDetailResponse extends BaseResponse {

    public static final Creator<AccountDetailResponse> CREATOR = new Creator<AccountDetailResponse>() {
        @Override
        public AccountDetailResponse createFromParcel(Parcel in) {
            return new AccountDetailResponse(in);
        }

        @Override
        public AccountDetailResponse[] newArray(int size) {
            return new AccountDetailResponse[size];
        }
    };


    public AccountDetailResponse() {
    }

    protected AccountDetailResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
