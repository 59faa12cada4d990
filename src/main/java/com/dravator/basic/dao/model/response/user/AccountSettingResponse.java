package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * AccountSettingResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AccountSettingResponse extends BaseResponse {

    public static final Creator<AccountSettingResponse> CREATOR = new Creator<AccountSettingResponse>() {
        @Override
        public AccountSettingResponse createFromParcel(Parcel in) {
            return new AccountSettingResponse(in);
        }

        @Override
        public AccountSettingResponse[] newArray(int size) {
            return new AccountSettingResponse[size];
        }
    };


    public AccountSettingResponse() {
    }

    protected AccountSettingResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
