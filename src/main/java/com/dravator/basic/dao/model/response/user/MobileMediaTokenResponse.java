package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * MobileMediaTokenResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MobileMediaTokenResponse extends BaseResponse {

    public static final Creator<MobileMediaTokenResponse> CREATOR = new Creator<MobileMediaTokenResponse>() {
        @Override
        public MobileMediaTokenResponse createFromParcel(Parcel in) {
            return new MobileMediaTokenResponse(in);
        }

        @Override
        public MobileMediaTokenResponse[] newArray(int size) {
            return new MobileMediaTokenResponse[size];
        }
    };


    /** The mobile media platform's session token, sent as the "token" header. */
    private String token;

    public MobileMediaTokenResponse() {
    }

    protected MobileMediaTokenResponse(Parcel in) {
        super(in);
        token = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(token);
    }

    public String getToken() {
        return token;
    }
}
