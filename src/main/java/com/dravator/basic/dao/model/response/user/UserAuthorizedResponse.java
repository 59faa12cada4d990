package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * UserAuthorizedResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class UserAuthorizedResponse extends BaseResponse {

    public static final Creator<UserAuthorizedResponse> CREATOR = new Creator<UserAuthorizedResponse>() {
        @Override
        public UserAuthorizedResponse createFromParcel(Parcel in) {
            return new UserAuthorizedResponse(in);
        }

        @Override
        public UserAuthorizedResponse[] newArray(int size) {
            return new UserAuthorizedResponse[size];
        }
    };


    public UserAuthorizedResponse() {
    }

    protected UserAuthorizedResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
