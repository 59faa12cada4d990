package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * GetCodeListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GetCodeListResponse extends BaseResponse {

    public static final Creator<GetCodeListResponse> CREATOR = new Creator<GetCodeListResponse>() {
        @Override
        public GetCodeListResponse createFromParcel(Parcel in) {
            return new GetCodeListResponse(in);
        }

        @Override
        public GetCodeListResponse[] newArray(int size) {
            return new GetCodeListResponse[size];
        }
    };


    public GetCodeListResponse() {
    }

    protected GetCodeListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
