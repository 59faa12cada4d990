package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * PaySetResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PaySetResponse extends BaseResponse {

    public static final Creator<PaySetResponse> CREATOR = new Creator<PaySetResponse>() {
        @Override
        public PaySetResponse createFromParcel(Parcel in) {
            return new PaySetResponse(in);
        }

        @Override
        public PaySetResponse[] newArray(int size) {
            return new PaySetResponse[size];
        }
    };


    public PaySetResponse() {
    }

    protected PaySetResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
