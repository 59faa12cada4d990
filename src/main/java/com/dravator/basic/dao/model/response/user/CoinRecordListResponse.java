package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CoinRecordListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CoinRecordListResponse extends BaseResponse {

    public static final Creator<CoinRecordListResponse> CREATOR = new Creator<CoinRecordListResponse>() {
        @Override
        public CoinRecordListResponse createFromParcel(Parcel in) {
            return new CoinRecordListResponse(in);
        }

        @Override
        public CoinRecordListResponse[] newArray(int size) {
            return new CoinRecordListResponse[size];
        }
    };


    public CoinRecordListResponse() {
    }

    protected CoinRecordListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
