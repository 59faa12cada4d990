package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * MySubsDateResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MySubsDateResponse extends BaseResponse {

    public static final Creator<MySubsDateResponse> CREATOR = new Creator<MySubsDateResponse>() {
        @Override
        public MySubsDateResponse createFromParcel(Parcel in) {
            return new MySubsDateResponse(in);
        }

        @Override
        public MySubsDateResponse[] newArray(int size) {
            return new MySubsDateResponse[size];
        }
    };


    public MySubsDateResponse() {
    }

    protected MySubsDateResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
