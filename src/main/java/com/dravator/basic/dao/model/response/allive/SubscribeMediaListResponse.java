/*
 * Parcels a response that declares no fields of its own, so writeToParcel and the Parcel
 * constructor only delegate to the base class, which keeps them in step.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * SubscribeMediaListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SubscribeMediaListResponse extends BaseResponse {

    public static final Creator<SubscribeMediaListResponse> CREATOR = new Creator<SubscribeMediaListResponse>() {
        @Override
        public SubscribeMediaListResponse createFromParcel(Parcel in) {
            return new SubscribeMediaListResponse(in);
        }

        @Override
        public SubscribeMediaListResponse[] newArray(int size) {
            return new SubscribeMediaListResponse[size];
        }
    };


    public SubscribeMediaListResponse() {
    }

    protected SubscribeMediaListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be written after this call and read in the constructor after
        // super(in), in the same order.
        super.writeToParcel(dest, flags);
    }
}
