package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * OnlineFansResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class OnlineFansResponse extends BaseResponse {

    public static final Creator<OnlineFansResponse> CREATOR = new Creator<OnlineFansResponse>() {
        @Override
        public OnlineFansResponse createFromParcel(Parcel in) {
            return new OnlineFansResponse(in);
        }

        @Override
        public OnlineFansResponse[] newArray(int size) {
            return new OnlineFansResponse[size];
        }
    };


    public OnlineFansResponse() {
    }

    protected OnlineFansResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
