package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * StaticsInfoResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class StaticsInfoResponse extends BaseResponse {

    public static final Creator<StaticsInfoResponse> CREATOR = new Creator<StaticsInfoResponse>() {
        @Override
        public StaticsInfoResponse createFromParcel(Parcel in) {
            return new StaticsInfoResponse(in);
        }

        @Override
        public StaticsInfoResponse[] newArray(int size) {
            return new StaticsInfoResponse[size];
        }
    };

    private String obj;

    public StaticsInfoResponse() {
    }

    protected StaticsInfoResponse(Parcel in) {
        super(in);
        obj = in.readString();
    }

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(obj);
    }
}
