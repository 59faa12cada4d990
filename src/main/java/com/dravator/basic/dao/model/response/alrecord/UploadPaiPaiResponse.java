/*
 * Carries one path string on top of the base response and passes it through a Parcel, with the
 * base fields first and the path after.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * UploadPaiPaiResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class UploadPaiPaiResponse extends BaseResponse {

    public static final Creator<UploadPaiPaiResponse> CREATOR = new Creator<UploadPaiPaiResponse>() {
        @Override
        public UploadPaiPaiResponse createFromParcel(Parcel in) {
            return new UploadPaiPaiResponse(in);
        }

        @Override
        public UploadPaiPaiResponse[] newArray(int size) {
            return new UploadPaiPaiResponse[size];
        }
    };

    private String path;

    public UploadPaiPaiResponse() {
    }

    protected UploadPaiPaiResponse(Parcel in) {
        super(in);
        // Read after super(in) because a Parcel is read in the order it was written; a null path
        // comes back as null.
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writing this before the base fields would break the constructor's read order.
        dest.writeString(path);
    }
}
