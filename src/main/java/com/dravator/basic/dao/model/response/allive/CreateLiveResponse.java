package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CreateLiveResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CreateLiveResponse extends BaseResponse {

    public static final Creator<CreateLiveResponse> CREATOR = new Creator<CreateLiveResponse>() {
        @Override
        public CreateLiveResponse createFromParcel(Parcel in) {
            return new CreateLiveResponse(in);
        }

        @Override
        public CreateLiveResponse[] newArray(int size) {
            return new CreateLiveResponse[size];
        }
    };


    public CreateLiveResponse() {
    }

    protected CreateLiveResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
