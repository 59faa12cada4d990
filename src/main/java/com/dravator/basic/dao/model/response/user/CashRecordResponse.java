package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CashRecordResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CashRecordResponse extends BaseResponse {

    public static final Creator<CashRecordResponse> CREATOR = new Creator<CashRecordResponse>() {
        @Override
        public CashRecordResponse createFromParcel(Parcel in) {
            return new CashRecordResponse(in);
        }

        @Override
        public CashRecordResponse[] newArray(int size) {
            return new CashRecordResponse[size];
        }
    };


    public CashRecordResponse() {
    }

    protected CashRecordResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
