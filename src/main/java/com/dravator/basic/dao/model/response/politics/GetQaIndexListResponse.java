package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * GetQaIndexListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GetQaIndexListResponse extends BaseResponse {

    public static final Creator<GetQaIndexListResponse> CREATOR = new Creator<GetQaIndexListResponse>() {
        @Override
        public GetQaIndexListResponse createFromParcel(Parcel in) {
            return new GetQaIndexListResponse(in);
        }

        @Override
        public GetQaIndexListResponse[] newArray(int size) {
            return new GetQaIndexListResponse[size];
        }
    };


    public GetQaIndexListResponse() {
    }

    protected GetQaIndexListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
