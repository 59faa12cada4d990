package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * SGYHome3CityResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SGYHome3CityResponse extends BaseResponse {

    public static final Creator<SGYHome3CityResponse> CREATOR = new Creator<SGYHome3CityResponse>() {
        @Override
        public SGYHome3CityResponse createFromParcel(Parcel in) {
            return new SGYHome3CityResponse(in);
        }

        @Override
        public SGYHome3CityResponse[] newArray(int size) {
            return new SGYHome3CityResponse[size];
        }
    };


    public SGYHome3CityResponse() {
    }

    protected SGYHome3CityResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
