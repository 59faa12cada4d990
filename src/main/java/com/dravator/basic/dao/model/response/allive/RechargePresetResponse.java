package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * RechargePresetResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class RechargePresetResponse extends BaseResponse {

    public static final Creator<RechargePresetResponse> CREATOR = new Creator<RechargePresetResponse>() {
        @Override
        public RechargePresetResponse createFromParcel(Parcel in) {
            return new RechargePresetResponse(in);
        }

        @Override
        public RechargePresetResponse[] newArray(int size) {
            return new RechargePresetResponse[size];
        }
    };


    public RechargePresetResponse() {
    }

    protected RechargePresetResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
