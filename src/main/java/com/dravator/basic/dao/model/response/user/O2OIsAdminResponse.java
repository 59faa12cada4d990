package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * O2OIsAdminResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class O2OIsAdminResponse extends BaseResponse {

    public static final Creator<O2OIsAdminResponse> CREATOR = new Creator<O2OIsAdminResponse>() {
        @Override
        public O2OIsAdminResponse createFromParcel(Parcel in) {
            return new O2OIsAdminResponse(in);
        }

        @Override
        public O2OIsAdminResponse[] newArray(int size) {
            return new O2OIsAdminResponse[size];
        }
    };

    private String data;

    public O2OIsAdminResponse() {
    }

    protected O2OIsAdminResponse(Parcel in) {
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
