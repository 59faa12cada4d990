package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * PriraLorBaseResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PriraLorBaseResponse extends BaseResponse {

    public static final Creator<PriraLorBaseResponse> CREATOR = new Creator<PriraLorBaseResponse>() {
        @Override
        public PriraLorBaseResponse createFromParcel(Parcel in) {
            return new PriraLorBaseResponse(in);
        }

        @Override
        public PriraLorBaseResponse[] newArray(int size) {
            return new PriraLorBaseResponse[size];
        }
    };

    private String message;

    public PriraLorBaseResponse() {
    }

    protected PriraLorBaseResponse(Parcel in) {
        super(in);
        message = in.readString();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(message);
    }
}
