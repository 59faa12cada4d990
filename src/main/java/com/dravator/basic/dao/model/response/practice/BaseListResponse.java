package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * BaseListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class BaseListResponse extends BaseResponse {

    public static final Creator<BaseListResponse> CREATOR = new Creator<BaseListResponse>() {
        @Override
        public BaseListResponse createFromParcel(Parcel in) {
            return new BaseListResponse(in);
        }

        @Override
        public BaseListResponse[] newArray(int size) {
            return new BaseListResponse[size];
        }
    };


    public BaseListResponse() {
    }

    protected BaseListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
