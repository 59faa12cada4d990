package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * DoAdvanceResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class DoAdvanceResult extends BaseResponse {

    public static final Creator<DoAdvanceResult> CREATOR = new Creator<DoAdvanceResult>() {
        @Override
        public DoAdvanceResult createFromParcel(Parcel in) {
            return new DoAdvanceResult(in);
        }

        @Override
        public DoAdvanceResult[] newArray(int size) {
            return new DoAdvanceResult[size];
        }
    };


    public DoAdvanceResult() {
    }

    protected DoAdvanceResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
