package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * TxLiveListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class TxLiveListResponse extends BaseResponse {

    public static final Creator<TxLiveListResponse> CREATOR = new Creator<TxLiveListResponse>() {
        @Override
        public TxLiveListResponse createFromParcel(Parcel in) {
            return new TxLiveListResponse(in);
        }

        @Override
        public TxLiveListResponse[] newArray(int size) {
            return new TxLiveListResponse[size];
        }
    };


    public TxLiveListResponse() {
    }

    protected TxLiveListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
