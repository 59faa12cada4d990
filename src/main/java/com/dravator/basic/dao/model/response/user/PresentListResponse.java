package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * PresentListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PresentListResponse extends BaseResponse {

    public static final Creator<PresentListResponse> CREATOR = new Creator<PresentListResponse>() {
        @Override
        public PresentListResponse createFromParcel(Parcel in) {
            return new PresentListResponse(in);
        }

        @Override
        public PresentListResponse[] newArray(int size) {
            return new PresentListResponse[size];
        }
    };


    public PresentListResponse() {
    }

    protected PresentListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
