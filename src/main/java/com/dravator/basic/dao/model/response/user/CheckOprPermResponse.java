package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CheckOprPermResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CheckOprPermResponse extends BaseResponse {

    public static final Creator<CheckOprPermResponse> CREATOR = new Creator<CheckOprPermResponse>() {
        @Override
        public CheckOprPermResponse createFromParcel(Parcel in) {
            return new CheckOprPermResponse(in);
        }

        @Override
        public CheckOprPermResponse[] newArray(int size) {
            return new CheckOprPermResponse[size];
        }
    };

    private String data;

    public CheckOprPermResponse() {
    }

    protected CheckOprPermResponse(Parcel in) {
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
