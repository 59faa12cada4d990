package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * IsInShutupListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class IsInShutupListResponse extends BaseResponse {

    public static final Creator<IsInShutupListResponse> CREATOR = new Creator<IsInShutupListResponse>() {
        @Override
        public IsInShutupListResponse createFromParcel(Parcel in) {
            return new IsInShutupListResponse(in);
        }

        @Override
        public IsInShutupListResponse[] newArray(int size) {
            return new IsInShutupListResponse[size];
        }
    };


    public IsInShutupListResponse() {
    }

    protected IsInShutupListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
