package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * LivePraiseCountResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LivePraiseCountResult extends BaseResponse {

    public static final Creator<LivePraiseCountResult> CREATOR = new Creator<LivePraiseCountResult>() {
        @Override
        public LivePraiseCountResult createFromParcel(Parcel in) {
            return new LivePraiseCountResult(in);
        }

        @Override
        public LivePraiseCountResult[] newArray(int size) {
            return new LivePraiseCountResult[size];
        }
    };


    public LivePraiseCountResult() {
    }

    protected LivePraiseCountResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
