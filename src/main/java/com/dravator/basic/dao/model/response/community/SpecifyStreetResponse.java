package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * SpecifyStreetResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SpecifyStreetResponse extends BaseResponse {

    public static final Creator<SpecifyStreetResponse> CREATOR = new Creator<SpecifyStreetResponse>() {
        @Override
        public SpecifyStreetResponse createFromParcel(Parcel in) {
            return new SpecifyStreetResponse(in);
        }

        @Override
        public SpecifyStreetResponse[] newArray(int size) {
            return new SpecifyStreetResponse[size];
        }
    };


    public SpecifyStreetResponse() {
    }

    protected SpecifyStreetResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
