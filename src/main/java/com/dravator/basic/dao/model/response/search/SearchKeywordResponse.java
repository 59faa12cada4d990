/*
 * Carries a list of keyword strings on top of the base response and passes it through an Android
 * Parcel after the base fields.
 */
package com.dravator.basic.dao.model.response.search;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * SearchKeywordResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SearchKeywordResponse extends BaseResponse {

    public static final Creator<SearchKeywordResponse> CREATOR = new Creator<SearchKeywordResponse>() {
        @Override
        public SearchKeywordResponse createFromParcel(Parcel in) {
            return new SearchKeywordResponse(in);
        }

        @Override
        public SearchKeywordResponse[] newArray(int size) {
            return new SearchKeywordResponse[size];
        }
    };

    private List<String> data;

    public SearchKeywordResponse() {
    }

    protected SearchKeywordResponse(Parcel in) {
        super(in);
        // writeList stores strings with a type tag, so they need no class lookup. A null list
        // comes back as null, an empty one as an empty ArrayList, and a list of "a" and "b" as a
        // two-element ArrayList.
        data = in.readArrayList(SearchKeywordResponse.class.getClassLoader());
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(data);
    }
}
