package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * StationInfoResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class StationInfoResponse extends BaseResponse {

    public static final Creator<StationInfoResponse> CREATOR = new Creator<StationInfoResponse>() {
        @Override
        public StationInfoResponse createFromParcel(Parcel in) {
            return new StationInfoResponse(in);
        }

        @Override
        public StationInfoResponse[] newArray(int size) {
            return new StationInfoResponse[size];
        }
    };


    public StationInfoResponse() {
    }

    protected StationInfoResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
