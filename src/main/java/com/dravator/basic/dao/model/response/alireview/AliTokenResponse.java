package com.dravator.basic.dao.model.response.alireview;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * AliTokenResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AliTokenResponse extends BaseResponse {

    public static final Creator<AliTokenResponse> CREATOR = new Creator<AliTokenResponse>() {
        @Override
        public AliTokenResponse createFromParcel(Parcel in) {
            return new AliTokenResponse(in);
        }

        @Override
        public AliTokenResponse[] newArray(int size) {
            return new AliTokenResponse[size];
        }
    };

    private Object credentials;

    public AliTokenResponse() {
    }

    protected AliTokenResponse(Parcel in) {
        super(in);
        credentials = (Object) in.readValue(AliTokenResponse.class.getClassLoader());
    }

    public Object getCredentials() {
        return credentials;
    }

    public void setCredentials(Object credentials) {
        this.credentials = credentials;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(credentials);
    }
}
