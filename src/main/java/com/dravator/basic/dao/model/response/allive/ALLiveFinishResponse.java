package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ALLiveFinishResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ALLiveFinishResponse extends BaseResponse {

    public static final Creator<ALLiveFinishResponse> CREATOR = new Creator<ALLiveFinishResponse>() {
        @Override
        public ALLiveFinishResponse createFromParcel(Parcel in) {
            return new ALLiveFinishResponse(in);
        }

        @Override
        public ALLiveFinishResponse[] newArray(int size) {
            return new ALLiveFinishResponse[size];
        }
    };


    public ALLiveFinishResponse() {
    }

    protected ALLiveFinishResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
