package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * UploadVideoResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class UploadVideoResponse extends BaseResponse {

    public static final Creator<UploadVideoResponse> CREATOR = new Creator<UploadVideoResponse>() {
        @Override
        public UploadVideoResponse createFromParcel(Parcel in) {
            return new UploadVideoResponse(in);
        }

        @Override
        public UploadVideoResponse[] newArray(int size) {
            return new UploadVideoResponse[size];
        }
    };


    public UploadVideoResponse() {
    }

    protected UploadVideoResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
