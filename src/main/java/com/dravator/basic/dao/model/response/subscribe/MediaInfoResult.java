package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * MediaInfoResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaInfoResult extends BaseResponse {

    public static final Creator<MediaInfoResult> CREATOR = new Creator<MediaInfoResult>() {
        @Override
        public MediaInfoResult createFromParcel(Parcel in) {
            return new MediaInfoResult(in);
        }

        @Override
        public MediaInfoResult[] newArray(int size) {
            return new MediaInfoResult[size];
        }
    };


    public MediaInfoResult() {
    }

    protected MediaInfoResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
