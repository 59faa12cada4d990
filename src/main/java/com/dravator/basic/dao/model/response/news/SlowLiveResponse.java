/*
 * Response whose only extra content is one string, data, carried through a Parcel after the
 * BaseResponse fields. The Parcel constructor reads the base part with super(in) and then the
 * string, matching the order in writeToParcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * SlowLiveResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SlowLiveResponse extends BaseResponse {

    public static final Creator<SlowLiveResponse> CREATOR = new Creator<SlowLiveResponse>() {
        @Override
        public SlowLiveResponse createFromParcel(Parcel in) {
            return new SlowLiveResponse(in);
        }

        @Override
        public SlowLiveResponse[] newArray(int size) {
            return new SlowLiveResponse[size];
        }
    };

    private String data;

    public SlowLiveResponse() {
    }

    protected SlowLiveResponse(Parcel in) {
        super(in);
        // Exactly one string is read after the base part, and a null data value written by
        // writeString reads back as null.
        data = in.readString();
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(data);
    }
}
