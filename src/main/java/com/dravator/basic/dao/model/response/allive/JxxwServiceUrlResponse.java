/*
 * Carries one URL string on top of the base response and passes it through a Parcel, with the base
 * fields written first and the URL last.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * JxxwServiceUrlResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class JxxwServiceUrlResponse extends BaseResponse {

    public static final Creator<JxxwServiceUrlResponse> CREATOR = new Creator<JxxwServiceUrlResponse>() {
        @Override
        public JxxwServiceUrlResponse createFromParcel(Parcel in) {
            return new JxxwServiceUrlResponse(in);
        }

        @Override
        public JxxwServiceUrlResponse[] newArray(int size) {
            return new JxxwServiceUrlResponse[size];
        }
    };

    private String url;

    public JxxwServiceUrlResponse() {
    }

    protected JxxwServiceUrlResponse(Parcel in) {
        super(in);
        // Read after the base fields to mirror writeToParcel; a null URL written there comes back
        // as null.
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
        // This write must stay last so the order matches the Parcel constructor.
        dest.writeString(url);
    }
}
