package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * SelectShopResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SelectShopResponse extends BaseResponse {

    public static final Creator<SelectShopResponse> CREATOR = new Creator<SelectShopResponse>() {
        @Override
        public SelectShopResponse createFromParcel(Parcel in) {
            return new SelectShopResponse(in);
        }

        @Override
        public SelectShopResponse[] newArray(int size) {
            return new SelectShopResponse[size];
        }
    };


    public SelectShopResponse() {
    }

    protected SelectShopResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
