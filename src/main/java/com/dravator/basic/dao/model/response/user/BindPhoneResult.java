/*
 * Pairs a UserInfoBean with the string field us on top of the base response. Both are parcelled in
 * the order base fields, userInfo, us, and the Parcel constructor reads them back in exactly that
 * order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * BindPhoneResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class BindPhoneResult extends BaseResponse {

    public static final Creator<BindPhoneResult> CREATOR = new Creator<BindPhoneResult>() {
        @Override
        public BindPhoneResult createFromParcel(Parcel in) {
            return new BindPhoneResult(in);
        }

        @Override
        public BindPhoneResult[] newArray(int size) {
            return new BindPhoneResult[size];
        }
    };

    private UserInfoBean userInfo;
    private String us;

    public BindPhoneResult() {
    }

    protected BindPhoneResult(Parcel in) {
        super(in);
        // readValue reads the type tag that writeValue stored, so it can return null or any
        // supported type; the cast assumes that tag produced a UserInfoBean.
        userInfo = (UserInfoBean) in.readValue(BindPhoneResult.class.getClassLoader());
        us = in.readString();
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getUs() {
        return us;
    }

    public void setUs(String us) {
        this.us = us;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue prefixes a type tag, which lets a null userInfo be written and read back as
        // null.
        dest.writeValue(userInfo);
        dest.writeString(us);
    }
}
