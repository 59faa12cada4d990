package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CoinRewardListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CoinRewardListResponse extends BaseResponse {

    public static final Creator<CoinRewardListResponse> CREATOR = new Creator<CoinRewardListResponse>() {
        @Override
        public CoinRewardListResponse createFromParcel(Parcel in) {
            return new CoinRewardListResponse(in);
        }

        @Override
        public CoinRewardListResponse[] newArray(int size) {
            return new CoinRewardListResponse[size];
        }
    };


    public CoinRewardListResponse() {
    }

    protected CoinRewardListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
