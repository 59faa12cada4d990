/*
 * Extends the base response with one url string and keeps it Parcelable. The superclass handles
 * its fields first, then url is written and read after them, and the two sides must stay in the
 * same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * GetDownloadPageResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GetDownloadPageResult extends BaseResponse {

    public static final Creator<GetDownloadPageResult> CREATOR = new Creator<GetDownloadPageResult>() {
        @Override
        public GetDownloadPageResult createFromParcel(Parcel in) {
            return new GetDownloadPageResult(in);
        }

        @Override
        public GetDownloadPageResult[] newArray(int size) {
            return new GetDownloadPageResult[size];
        }
    };

    private String url;

    public GetDownloadPageResult() {
    }

    protected GetDownloadPageResult(Parcel in) {
        super(in);
        // readString returns null when a null url was written, so the getter can give null even
        // after a round trip.
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(url);
    }
}
