package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CollectListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CollectListResult extends BaseResponse {

    public static final Creator<CollectListResult> CREATOR = new Creator<CollectListResult>() {
        @Override
        public CollectListResult createFromParcel(Parcel in) {
            return new CollectListResult(in);
        }

        @Override
        public CollectListResult[] newArray(int size) {
            return new CollectListResult[size];
        }
    };


    public CollectListResult() {
    }

    protected CollectListResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
