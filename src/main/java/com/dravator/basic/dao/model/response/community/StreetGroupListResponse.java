/*
 * Declares no fields of its own, so the Parcel carries only the BaseResponse fields and both
 * directions delegate to the superclass.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * StreetGroupListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class StreetGroupListResponse extends BaseResponse {

    /**
     * Lets a Parcel rebuild this subclass through the protected constructor, which reads only the
     * base fields.
     */
    public static final Creator<StreetGroupListResponse> CREATOR = new Creator<StreetGroupListResponse>() {
        @Override
        public StreetGroupListResponse createFromParcel(Parcel in) {
            return new StreetGroupListResponse(in);
        }

        @Override
        public StreetGroupListResponse[] newArray(int size) {
            return new StreetGroupListResponse[size];
        }
    };


    public StreetGroupListResponse() {
    }

    protected StreetGroupListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be written after this call and read after super(in), in the
        // same order.
        super.writeToParcel(dest, flags);
    }
}
