package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ActionShowResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ActionShowResponse extends BaseResponse {

    public static final Creator<ActionShowResponse> CREATOR = new Creator<ActionShowResponse>() {
        @Override
        public ActionShowResponse createFromParcel(Parcel in) {
            return new ActionShowResponse(in);
        }

        @Override
        public ActionShowResponse[] newArray(int size) {
            return new ActionShowResponse[size];
        }
    };


    public ActionShowResponse() {
    }

    protected ActionShowResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
