package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * DrawListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class DrawListResponse extends BaseResponse {

    public static final Creator<DrawListResponse> CREATOR = new Creator<DrawListResponse>() {
        @Override
        public DrawListResponse createFromParcel(Parcel in) {
            return new DrawListResponse(in);
        }

        @Override
        public DrawListResponse[] newArray(int size) {
            return new DrawListResponse[size];
        }
    };


    public DrawListResponse() {
    }

    protected DrawListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
