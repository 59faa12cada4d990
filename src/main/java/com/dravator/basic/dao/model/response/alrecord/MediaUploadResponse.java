package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * MediaUploadResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaUploadResponse extends BaseResponse {

    public static final Creator<MediaUploadResponse> CREATOR = new Creator<MediaUploadResponse>() {
        @Override
        public MediaUploadResponse createFromParcel(Parcel in) {
            return new MediaUploadResponse(in);
        }

        @Override
        public MediaUploadResponse[] newArray(int size) {
            return new MediaUploadResponse[size];
        }
    };

    private String data;

    public MediaUploadResponse() {
    }

    protected MediaUploadResponse(Parcel in) {
        super(in);
        data = in.readString();
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(data);
    }
}
