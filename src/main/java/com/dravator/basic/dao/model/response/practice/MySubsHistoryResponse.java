package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * MySubsHistoryResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MySubsHistoryResponse extends BaseResponse {

    public static final Creator<MySubsHistoryResponse> CREATOR = new Creator<MySubsHistoryResponse>() {
        @Override
        public MySubsHistoryResponse createFromParcel(Parcel in) {
            return new MySubsHistoryResponse(in);
        }

        @Override
        public MySubsHistoryResponse[] newArray(int size) {
            return new MySubsHistoryResponse[size];
        }
    };


    public MySubsHistoryResponse() {
    }

    protected MySubsHistoryResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
