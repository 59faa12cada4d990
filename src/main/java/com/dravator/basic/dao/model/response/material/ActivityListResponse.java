package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ActivityListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ActivityListResponse extends BaseResponse {

    public static final Creator<ActivityListResponse> CREATOR = new Creator<ActivityListResponse>() {
        @Override
        public ActivityListResponse createFromParcel(Parcel in) {
            return new ActivityListResponse(in);
        }

        @Override
        public ActivityListResponse[] newArray(int size) {
            return new ActivityListResponse[size];
        }
    };


    public ActivityListResponse() {
    }

    protected ActivityListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
