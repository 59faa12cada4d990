package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * PriraLorUploadFileData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PriraLorUploadFileData extends BaseResponse {

    public static final Creator<PriraLorUploadFileData> CREATOR = new Creator<PriraLorUploadFileData>() {
        @Override
        public PriraLorUploadFileData createFromParcel(Parcel in) {
            return new PriraLorUploadFileData(in);
        }

        @Override
        public PriraLorUploadFileData[] newArray(int size) {
            return new PriraLorUploadFileData[size];
        }
    };


    public PriraLorUploadFileData() {
    }

    protected PriraLorUploadFileData(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
