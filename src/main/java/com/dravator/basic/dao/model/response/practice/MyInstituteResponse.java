package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * MyInstituteResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MyInstituteResponse extends BaseResponse {

    public static final Creator<MyInstituteResponse> CREATOR = new Creator<MyInstituteResponse>() {
        @Override
        public MyInstituteResponse createFromParcel(Parcel in) {
            return new MyInstituteResponse(in);
        }

        @Override
        public MyInstituteResponse[] newArray(int size) {
            return new MyInstituteResponse[size];
        }
    };


    public MyInstituteResponse() {
    }

    protected MyInstituteResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
