package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CashRewardListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CashRewardListResponse extends BaseResponse {

    public static final Creator<CashRewardListResponse> CREATOR = new Creator<CashRewardListResponse>() {
        @Override
        public CashRewardListResponse createFromParcel(Parcel in) {
            return new CashRewardListResponse(in);
        }

        @Override
        public CashRewardListResponse[] newArray(int size) {
            return new CashRewardListResponse[size];
        }
    };


    public CashRewardListResponse() {
    }

    protected CashRewardListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
