package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ActionResultResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ActionResultResponse extends BaseResponse {

    public static final Creator<ActionResultResponse> CREATOR = new Creator<ActionResultResponse>() {
        @Override
        public ActionResultResponse createFromParcel(Parcel in) {
            return new ActionResultResponse(in);
        }

        @Override
        public ActionResultResponse[] newArray(int size) {
            return new ActionResultResponse[size];
        }
    };


    public ActionResultResponse() {
    }

    protected ActionResultResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
