package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * GetQaDetailResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GetQaDetailResponse extends BaseResponse {

    public static final Creator<GetQaDetailResponse> CREATOR = new Creator<GetQaDetailResponse>() {
        @Override
        public GetQaDetailResponse createFromParcel(Parcel in) {
            return new GetQaDetailResponse(in);
        }

        @Override
        public GetQaDetailResponse[] newArray(int size) {
            return new GetQaDetailResponse[size];
        }
    };


    public GetQaDetailResponse() {
    }

    protected GetQaDetailResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
