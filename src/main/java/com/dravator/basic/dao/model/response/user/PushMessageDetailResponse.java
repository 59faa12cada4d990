/*
 * Response that wraps a single PushMessageDetail under data. Its parcel holds the base state
 * followed by the detail written through writeValue, and the Parcel constructor reads them back in
 * that order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * PushMessageDetailResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PushMessageDetailResponse extends BaseResponse {

    public static final Creator<PushMessageDetailResponse> CREATOR = new Creator<PushMessageDetailResponse>() {
        @Override
        public PushMessageDetailResponse createFromParcel(Parcel in) {
            return new PushMessageDetailResponse(in);
        }

        @Override
        public PushMessageDetailResponse[] newArray(int size) {
            return new PushMessageDetailResponse[size];
        }
    };

    private PushMessageDetail data;

    public PushMessageDetailResponse() {
    }

    protected PushMessageDetailResponse(Parcel in) {
        super(in);
        // readValue reads a type tag and, for a Parcelable, its class name, so the loader must
        // reach PushMessageDetail. A null data comes back as null, and the cast fails if a value
        // of any other type was written.
        data = (PushMessageDetail) in.readValue(PushMessageDetailResponse.class.getClassLoader());
    }

    public PushMessageDetail getData() {
        return data;
    }

    public void setData(PushMessageDetail data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(data);
    }
}
