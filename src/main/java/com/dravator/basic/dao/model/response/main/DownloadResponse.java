package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * DownloadResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class DownloadResponse extends BaseResponse {

    public static final Creator<DownloadResponse> CREATOR = new Creator<DownloadResponse>() {
        @Override
        public DownloadResponse createFromParcel(Parcel in) {
            return new DownloadResponse(in);
        }

        @Override
        public DownloadResponse[] newArray(int size) {
            return new DownloadResponse[size];
        }
    };


    public DownloadResponse() {
    }

    protected DownloadResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
