/*
 * Adds no fields to BaseResponse, so its Parcel form is exactly the base fields, and its own
 * CREATOR makes unparcelling return this subclass rather than a plain BaseResponse.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * UploadVideoCallbackResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class UploadVideoCallbackResponse extends BaseResponse {

    public static final Creator<UploadVideoCallbackResponse> CREATOR = new Creator<UploadVideoCallbackResponse>() {
        @Override
        public UploadVideoCallbackResponse createFromParcel(Parcel in) {
            return new UploadVideoCallbackResponse(in);
        }

        @Override
        public UploadVideoCallbackResponse[] newArray(int size) {
            return new UploadVideoCallbackResponse[size];
        }
    };


    public UploadVideoCallbackResponse() {
    }

    protected UploadVideoCallbackResponse(Parcel in) {
        // Only base fields are read. Any field added to this class must be read after this call
        // and written after super.writeToParcel.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
