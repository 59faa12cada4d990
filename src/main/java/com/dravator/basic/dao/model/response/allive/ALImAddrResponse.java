package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ALImAddrResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ALImAddrResponse extends BaseResponse {

    public static final Creator<ALImAddrResponse> CREATOR = new Creator<ALImAddrResponse>() {
        @Override
        public ALImAddrResponse createFromParcel(Parcel in) {
            return new ALImAddrResponse(in);
        }

        @Override
        public ALImAddrResponse[] newArray(int size) {
            return new ALImAddrResponse[size];
        }
    };


    public ALImAddrResponse() {
    }

    protected ALImAddrResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
