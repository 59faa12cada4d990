package com.dravator.basic.dao.model.response.uar;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * GetLabelListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GetLabelListResponse extends BaseResponse {

    public static final Creator<GetLabelListResponse> CREATOR = new Creator<GetLabelListResponse>() {
        @Override
        public GetLabelListResponse createFromParcel(Parcel in) {
            return new GetLabelListResponse(in);
        }

        @Override
        public GetLabelListResponse[] newArray(int size) {
            return new GetLabelListResponse[size];
        }
    };


    public GetLabelListResponse() {
    }

    protected GetLabelListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
