package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * GetContentListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GetContentListResponse extends BaseResponse {

    public static final Creator<GetContentListResponse> CREATOR = new Creator<GetContentListResponse>() {
        @Override
        public GetContentListResponse createFromParcel(Parcel in) {
            return new GetContentListResponse(in);
        }

        @Override
        public GetContentListResponse[] newArray(int size) {
            return new GetContentListResponse[size];
        }
    };


    public GetContentListResponse() {
    }

    protected GetContentListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
