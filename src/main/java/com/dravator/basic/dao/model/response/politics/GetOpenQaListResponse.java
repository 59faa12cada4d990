package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * GetOpenQaListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GetOpenQaListResponse extends BaseResponse {

    public static final Creator<GetOpenQaListResponse> CREATOR = new Creator<GetOpenQaListResponse>() {
        @Override
        public GetOpenQaListResponse createFromParcel(Parcel in) {
            return new GetOpenQaListResponse(in);
        }

        @Override
        public GetOpenQaListResponse[] newArray(int size) {
            return new GetOpenQaListResponse[size];
        }
    };


    public GetOpenQaListResponse() {
    }

    protected GetOpenQaListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
