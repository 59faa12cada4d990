package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * TimeStampResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class TimeStampResult extends BaseResponse {

    public static final Creator<TimeStampResult> CREATOR = new Creator<TimeStampResult>() {
        @Override
        public TimeStampResult createFromParcel(Parcel in) {
            return new TimeStampResult(in);
        }

        @Override
        public TimeStampResult[] newArray(int size) {
            return new TimeStampResult[size];
        }
    };


    public TimeStampResult() {
    }

    protected TimeStampResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
