package com.dravator.basic.dao.model.response.search;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * SearchBaseListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SearchBaseListResponse extends BaseResponse {

    public static final Creator<SearchBaseListResponse> CREATOR = new Creator<SearchBaseListResponse>() {
        @Override
        public SearchBaseListResponse createFromParcel(Parcel in) {
            return new SearchBaseListResponse(in);
        }

        @Override
        public SearchBaseListResponse[] newArray(int size) {
            return new SearchBaseListResponse[size];
        }
    };

    private Object data;

    public SearchBaseListResponse() {
    }

    protected SearchBaseListResponse(Parcel in) {
        super(in);
        data = (Object) in.readValue(SearchBaseListResponse.class.getClassLoader());
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(data);
    }
}
