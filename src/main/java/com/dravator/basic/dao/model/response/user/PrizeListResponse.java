package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * PrizeListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PrizeListResponse extends BaseResponse {

    public static final Creator<PrizeListResponse> CREATOR = new Creator<PrizeListResponse>() {
        @Override
        public PrizeListResponse createFromParcel(Parcel in) {
            return new PrizeListResponse(in);
        }

        @Override
        public PrizeListResponse[] newArray(int size) {
            return new PrizeListResponse[size];
        }
    };


    public PrizeListResponse() {
    }

    protected PrizeListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
