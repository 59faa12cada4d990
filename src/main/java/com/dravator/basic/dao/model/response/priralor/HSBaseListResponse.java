package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * HSBaseListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class HSBaseListResponse extends BaseResponse {

    public static final Creator<HSBaseListResponse> CREATOR = new Creator<HSBaseListResponse>() {
        @Override
        public HSBaseListResponse createFromParcel(Parcel in) {
            return new HSBaseListResponse(in);
        }

        @Override
        public HSBaseListResponse[] newArray(int size) {
            return new HSBaseListResponse[size];
        }
    };

    private String records;

    public HSBaseListResponse() {
    }

    protected HSBaseListResponse(Parcel in) {
        super(in);
        records = in.readString();
    }

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(records);
    }
}
