package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CashRecordListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CashRecordListResponse extends BaseResponse {

    public static final Creator<CashRecordListResponse> CREATOR = new Creator<CashRecordListResponse>() {
        @Override
        public CashRecordListResponse createFromParcel(Parcel in) {
            return new CashRecordListResponse(in);
        }

        @Override
        public CashRecordListResponse[] newArray(int size) {
            return new CashRecordListResponse[size];
        }
    };


    public CashRecordListResponse() {
    }

    protected CashRecordListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
