package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * PhoneRegisterResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PhoneRegisterResult extends BaseResponse {

    public static final Creator<PhoneRegisterResult> CREATOR = new Creator<PhoneRegisterResult>() {
        @Override
        public PhoneRegisterResult createFromParcel(Parcel in) {
            return new PhoneRegisterResult(in);
        }

        @Override
        public PhoneRegisterResult[] newArray(int size) {
            return new PhoneRegisterResult[size];
        }
    };


    public PhoneRegisterResult() {
    }

    protected PhoneRegisterResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
