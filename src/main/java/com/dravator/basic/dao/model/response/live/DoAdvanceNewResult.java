package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * DoAdvanceNewResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class DoAdvanceNewResult extends BaseResponse {

    public static final Creator<DoAdvanceNewResult> CREATOR = new Creator<DoAdvanceNewResult>() {
        @Override
        public DoAdvanceNewResult createFromParcel(Parcel in) {
            return new DoAdvanceNewResult(in);
        }

        @Override
        public DoAdvanceNewResult[] newArray(int size) {
            return new DoAdvanceNewResult[size];
        }
    };


    public DoAdvanceNewResult() {
    }

    protected DoAdvanceNewResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
