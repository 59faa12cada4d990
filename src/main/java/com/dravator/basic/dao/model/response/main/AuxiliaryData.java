package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * AuxiliaryData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AuxiliaryData extends BaseResponse {

    public static final Creator<AuxiliaryData> CREATOR = new Creator<AuxiliaryData>() {
        @Override
        public AuxiliaryData createFromParcel(Parcel in) {
            return new AuxiliaryData(in);
        }

        @Override
        public AuxiliaryData[] newArray(int size) {
            return new AuxiliaryData[size];
        }
    };


    public AuxiliaryData() {
    }

    protected AuxiliaryData(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
