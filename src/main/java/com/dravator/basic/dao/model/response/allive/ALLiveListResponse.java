package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ALLiveListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ALLiveListResponse extends BaseResponse {

    public static final Creator<ALLiveListResponse> CREATOR = new Creator<ALLiveListResponse>() {
        @Override
        public ALLiveListResponse createFromParcel(Parcel in) {
            return new ALLiveListResponse(in);
        }

        @Override
        public ALLiveListResponse[] newArray(int size) {
            return new ALLiveListResponse[size];
        }
    };


    public ALLiveListResponse() {
    }

    protected ALLiveListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
