package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * GetMissiveUrlResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GetMissiveUrlResponse extends BaseResponse {

    public static final Creator<GetMissiveUrlResponse> CREATOR = new Creator<GetMissiveUrlResponse>() {
        @Override
        public GetMissiveUrlResponse createFromParcel(Parcel in) {
            return new GetMissiveUrlResponse(in);
        }

        @Override
        public GetMissiveUrlResponse[] newArray(int size) {
            return new GetMissiveUrlResponse[size];
        }
    };


    public GetMissiveUrlResponse() {
    }

    /**
     * The reply's data: the missive template URL, or the id of the uploaded missive.
     */
    private String data;

    protected GetMissiveUrlResponse(Parcel in) {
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
