package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * PracticeActionResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PracticeActionResponse extends BaseResponse {

    public static final Creator<PracticeActionResponse> CREATOR = new Creator<PracticeActionResponse>() {
        @Override
        public PracticeActionResponse createFromParcel(Parcel in) {
            return new PracticeActionResponse(in);
        }

        @Override
        public PracticeActionResponse[] newArray(int size) {
            return new PracticeActionResponse[size];
        }
    };


    public PracticeActionResponse() {
    }

    protected PracticeActionResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
