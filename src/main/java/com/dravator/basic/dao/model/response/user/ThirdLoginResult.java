/*
 * Returns a UserInfoBean after the base response fields. Parcelling writes the base part, then the
 * user through writeParcelable, and the Parcel constructor reads them in that same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ThirdLoginResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ThirdLoginResult extends BaseResponse {

    public static final Creator<ThirdLoginResult> CREATOR = new Creator<ThirdLoginResult>() {
        @Override
        public ThirdLoginResult createFromParcel(Parcel in) {
            return new ThirdLoginResult(in);
        }

        @Override
        public ThirdLoginResult[] newArray(int size) {
            return new ThirdLoginResult[size];
        }
    };

    private UserInfoBean user;

    public ThirdLoginResult() {
    }

    protected ThirdLoginResult(Parcel in) {
        super(in);
        // UserInfoBean's loader lets readParcelable locate its CREATOR from the stored class name.
        // A null user comes back as null.
        user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(user, flags);
    }
}
