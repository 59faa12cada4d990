package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * StreetListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class StreetListResponse extends BaseResponse {

    public static final Creator<StreetListResponse> CREATOR = new Creator<StreetListResponse>() {
        @Override
        public StreetListResponse createFromParcel(Parcel in) {
            return new StreetListResponse(in);
        }

        @Override
        public StreetListResponse[] newArray(int size) {
            return new StreetListResponse[size];
        }
    };


    public StreetListResponse() {
    }

    protected StreetListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
