package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * UploadPictureResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class UploadPictureResponse extends BaseResponse {

    public static final Creator<UploadPictureResponse> CREATOR = new Creator<UploadPictureResponse>() {
        @Override
        public UploadPictureResponse createFromParcel(Parcel in) {
            return new UploadPictureResponse(in);
        }

        @Override
        public UploadPictureResponse[] newArray(int size) {
            return new UploadPictureResponse[size];
        }
    };


    public UploadPictureResponse() {
    }

    protected UploadPictureResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
