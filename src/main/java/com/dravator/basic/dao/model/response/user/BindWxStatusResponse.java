package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * BindWxStatusResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class BindWxStatusResponse extends BaseResponse {

    public static final Creator<BindWxStatusResponse> CREATOR = new Creator<BindWxStatusResponse>() {
        @Override
        public BindWxStatusResponse createFromParcel(Parcel in) {
            return new BindWxStatusResponse(in);
        }

        @Override
        public BindWxStatusResponse[] newArray(int size) {
            return new BindWxStatusResponse[size];
        }
    };


    public BindWxStatusResponse() {
    }

    protected BindWxStatusResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
