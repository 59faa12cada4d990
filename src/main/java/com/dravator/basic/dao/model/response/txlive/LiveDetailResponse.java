package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * LiveDetailResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LiveDetailResponse extends BaseResponse {

    public static final Creator<LiveDetailResponse> CREATOR = new Creator<LiveDetailResponse>() {
        @Override
        public LiveDetailResponse createFromParcel(Parcel in) {
            return new LiveDetailResponse(in);
        }

        @Override
        public LiveDetailResponse[] newArray(int size) {
            return new LiveDetailResponse[size];
        }
    };


    public LiveDetailResponse() {
    }

    protected LiveDetailResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
