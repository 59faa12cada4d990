package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * GetPushUrlResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GetPushUrlResult extends BaseResponse {

    public static final Creator<GetPushUrlResult> CREATOR = new Creator<GetPushUrlResult>() {
        @Override
        public GetPushUrlResult createFromParcel(Parcel in) {
            return new GetPushUrlResult(in);
        }

        @Override
        public GetPushUrlResult[] newArray(int size) {
            return new GetPushUrlResult[size];
        }
    };


    public GetPushUrlResult() {
    }

    protected GetPushUrlResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
