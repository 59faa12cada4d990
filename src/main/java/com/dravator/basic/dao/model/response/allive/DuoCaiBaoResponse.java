package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * DuoCaiBaoResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class DuoCaiBaoResponse extends BaseResponse {

    public static final Creator<DuoCaiBaoResponse> CREATOR = new Creator<DuoCaiBaoResponse>() {
        @Override
        public DuoCaiBaoResponse createFromParcel(Parcel in) {
            return new DuoCaiBaoResponse(in);
        }

        @Override
        public DuoCaiBaoResponse[] newArray(int size) {
            return new DuoCaiBaoResponse[size];
        }
    };

    private AuthObj obj;

    public DuoCaiBaoResponse() {
    }

    protected DuoCaiBaoResponse(Parcel in) {
        super(in);
        String authUrl = in.readString();
        if (authUrl != null) {
            obj = new AuthObj();
            obj.authUrl = authUrl;
        }
    }

    public AuthObj getObj() {
        return obj;
    }

    public void setObj(AuthObj obj) {
        this.obj = obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(obj == null ? null : obj.authUrl);
    }

    /** The answer: the page address that carries the user's authorisation. */
    public static class AuthObj {
        private String authUrl;

        public String getAuthUrl() {
            return authUrl;
        }
    }
}
