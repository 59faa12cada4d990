package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * UploadMediaIconUrlResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class UploadMediaIconUrlResponse extends BaseResponse {

    public static final Creator<UploadMediaIconUrlResponse> CREATOR = new Creator<UploadMediaIconUrlResponse>() {
        @Override
        public UploadMediaIconUrlResponse createFromParcel(Parcel in) {
            return new UploadMediaIconUrlResponse(in);
        }

        @Override
        public UploadMediaIconUrlResponse[] newArray(int size) {
            return new UploadMediaIconUrlResponse[size];
        }
    };


    public UploadMediaIconUrlResponse() {
    }

    /**
     * The reply's data: the URL of the uploaded picture.
     */
    private String data;

    protected UploadMediaIconUrlResponse(Parcel in) {
        super(in);
        data = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(data);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
