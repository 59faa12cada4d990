package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * GetUnitListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GetUnitListResponse extends BaseResponse {

    public static final Creator<GetUnitListResponse> CREATOR = new Creator<GetUnitListResponse>() {
        @Override
        public GetUnitListResponse createFromParcel(Parcel in) {
            return new GetUnitListResponse(in);
        }

        @Override
        public GetUnitListResponse[] newArray(int size) {
            return new GetUnitListResponse[size];
        }
    };


    public GetUnitListResponse() {
    }

    protected GetUnitListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
