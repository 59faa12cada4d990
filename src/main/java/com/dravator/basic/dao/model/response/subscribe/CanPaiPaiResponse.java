package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CanPaiPaiResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CanPaiPaiResponse extends BaseResponse {

    public static final Creator<CanPaiPaiResponse> CREATOR = new Creator<CanPaiPaiResponse>() {
        @Override
        public CanPaiPaiResponse createFromParcel(Parcel in) {
            return new CanPaiPaiResponse(in);
        }

        @Override
        public CanPaiPaiResponse[] newArray(int size) {
            return new CanPaiPaiResponse[size];
        }
    };


    public CanPaiPaiResponse() {
    }

    protected CanPaiPaiResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
