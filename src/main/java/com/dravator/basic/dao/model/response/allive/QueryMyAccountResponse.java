package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * QueryMyAccountResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class QueryMyAccountResponse extends BaseResponse {

    public static final Creator<QueryMyAccountResponse> CREATOR = new Creator<QueryMyAccountResponse>() {
        @Override
        public QueryMyAccountResponse createFromParcel(Parcel in) {
            return new QueryMyAccountResponse(in);
        }

        @Override
        public QueryMyAccountResponse[] newArray(int size) {
            return new QueryMyAccountResponse[size];
        }
    };


    public QueryMyAccountResponse() {
    }

    protected QueryMyAccountResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
