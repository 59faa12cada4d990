package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * IsSubscribeResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class IsSubscribeResponse extends BaseResponse {

    public static final Creator<IsSubscribeResponse> CREATOR = new Creator<IsSubscribeResponse>() {
        @Override
        public IsSubscribeResponse createFromParcel(Parcel in) {
            return new IsSubscribeResponse(in);
        }

        @Override
        public IsSubscribeResponse[] newArray(int size) {
            return new IsSubscribeResponse[size];
        }
    };


    public IsSubscribeResponse() {
    }

    protected IsSubscribeResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
