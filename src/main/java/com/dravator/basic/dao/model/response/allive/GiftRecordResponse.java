package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * GiftRecordResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GiftRecordResponse extends BaseResponse {

    public static final Creator<GiftRecordResponse> CREATOR = new Creator<GiftRecordResponse>() {
        @Override
        public GiftRecordResponse createFromParcel(Parcel in) {
            return new GiftRecordResponse(in);
        }

        @Override
        public GiftRecordResponse[] newArray(int size) {
            return new GiftRecordResponse[size];
        }
    };


    public GiftRecordResponse() {
    }

    protected GiftRecordResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
