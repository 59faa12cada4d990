package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * O2OObjResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class O2OObjResponse extends BaseResponse {

    public static final Creator<O2OObjResponse> CREATOR = new Creator<O2OObjResponse>() {
        @Override
        public O2OObjResponse createFromParcel(Parcel in) {
            return new O2OObjResponse(in);
        }

        @Override
        public O2OObjResponse[] newArray(int size) {
            return new O2OObjResponse[size];
        }
    };

    private String obj;

    public O2OObjResponse() {
    }

    protected O2OObjResponse(Parcel in) {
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
