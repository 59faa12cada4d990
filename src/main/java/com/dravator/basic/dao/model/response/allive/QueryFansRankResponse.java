package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * QueryFansRankResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class QueryFansRankResponse extends BaseResponse {

    public static final Creator<QueryFansRankResponse> CREATOR = new Creator<QueryFansRankResponse>() {
        @Override
        public QueryFansRankResponse createFromParcel(Parcel in) {
            return new QueryFansRankResponse(in);
        }

        @Override
        public QueryFansRankResponse[] newArray(int size) {
            return new QueryFansRankResponse[size];
        }
    };


    public QueryFansRankResponse() {
    }

    protected QueryFansRankResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
