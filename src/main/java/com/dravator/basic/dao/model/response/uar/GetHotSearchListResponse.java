/*
 * Carries only the shared BaseResponse fields for the hot-search list call and adds none of its
 * own, so the parcel constructor and writeToParcel just defer to the base class.
 */
package com.dravator.basic.dao.model.response.uar;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * GetHotSearchListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GetHotSearchListResponse extends BaseResponse {

    /**
     * Declared here so createFromParcel returns this subclass rather than the base type.
     */
    public static final Creator<GetHotSearchListResponse> CREATOR = new Creator<GetHotSearchListResponse>() {
        @Override
        public GetHotSearchListResponse createFromParcel(Parcel in) {
            return new GetHotSearchListResponse(in);
        }

        @Override
        public GetHotSearchListResponse[] newArray(int size) {
            return new GetHotSearchListResponse[size];
        }
    };


    public GetHotSearchListResponse() {
    }

    protected GetHotSearchListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
