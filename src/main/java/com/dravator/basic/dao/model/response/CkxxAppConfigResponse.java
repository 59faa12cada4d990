package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CkxxAppConfigResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CkxxAppConfigResponse extends BaseResponse {

    public static final Creator<CkxxAppConfigResponse> CREATOR = new Creator<CkxxAppConfigResponse>() {
        @Override
        public CkxxAppConfigResponse createFromParcel(Parcel in) {
            return new CkxxAppConfigResponse(in);
        }

        @Override
        public CkxxAppConfigResponse[] newArray(int size) {
            return new CkxxAppConfigResponse[size];
        }
    };


    public CkxxAppConfigResponse() {
    }

    protected CkxxAppConfigResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
