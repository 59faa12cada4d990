package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * StationListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class StationListResponse extends BaseResponse {

    public static final Creator<StationListResponse> CREATOR = new Creator<StationListResponse>() {
        @Override
        public StationListResponse createFromParcel(Parcel in) {
            return new StationListResponse(in);
        }

        @Override
        public StationListResponse[] newArray(int size) {
            return new StationListResponse[size];
        }
    };


    public StationListResponse() {
    }

    protected StationListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
