package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * MaterialListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MaterialListResponse extends BaseResponse {

    public static final Creator<MaterialListResponse> CREATOR = new Creator<MaterialListResponse>() {
        @Override
        public MaterialListResponse createFromParcel(Parcel in) {
            return new MaterialListResponse(in);
        }

        @Override
        public MaterialListResponse[] newArray(int size) {
            return new MaterialListResponse[size];
        }
    };


    public MaterialListResponse() {
    }

    protected MaterialListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
