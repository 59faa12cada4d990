package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * GetQaListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GetQaListResponse extends BaseResponse {

    public static final Creator<GetQaListResponse> CREATOR = new Creator<GetQaListResponse>() {
        @Override
        public GetQaListResponse createFromParcel(Parcel in) {
            return new GetQaListResponse(in);
        }

        @Override
        public GetQaListResponse[] newArray(int size) {
            return new GetQaListResponse[size];
        }
    };


    public GetQaListResponse() {
    }

    protected GetQaListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
