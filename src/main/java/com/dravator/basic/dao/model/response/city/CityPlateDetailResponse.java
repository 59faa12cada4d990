/*
 * Wraps a single CityPlateBean, taken from the JSON key obj, after the BaseResponse fields. It
 * parcels that plate with writeValue and readValue, so the nested object carries its own class
 * name.
 */
package com.dravator.basic.dao.model.response.city;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CityPlateDetailResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CityPlateDetailResponse extends BaseResponse {

    public static final Creator<CityPlateDetailResponse> CREATOR = new Creator<CityPlateDetailResponse>() {
        @Override
        public CityPlateDetailResponse createFromParcel(Parcel in) {
            return new CityPlateDetailResponse(in);
        }

        @Override
        public CityPlateDetailResponse[] newArray(int size) {
            return new CityPlateDetailResponse[size];
        }
    };

    private CityPlateBean obj;

    public CityPlateDetailResponse() {
    }

    protected CityPlateDetailResponse(Parcel in) {
        super(in);
        // readValue returns Object, so the cast is needed. It rebuilds the plate from the class
        // name that writeValue stored and returns null if obj was null.
        obj = (CityPlateBean) in.readValue(CityPlateDetailResponse.class.getClassLoader());
    }

    public CityPlateBean getObj() {
        return obj;
    }

    public void setObj(CityPlateBean obj) {
        this.obj = obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(obj);
    }
}
