package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * VerifyPhoneParam model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class VerifyPhoneParam implements Parcelable {

    public static final Creator<VerifyPhoneParam> CREATOR = new Creator<VerifyPhoneParam>() {
        @Override
        public VerifyPhoneParam createFromParcel(Parcel in) {
            return new VerifyPhoneParam(in);
        }

        @Override
        public VerifyPhoneParam[] newArray(int size) {
            return new VerifyPhoneParam[size];
        }
    };

    private String phone;
    private String appId;

    public VerifyPhoneParam() {
    }

    protected VerifyPhoneParam(Parcel in) {
        phone = in.readString();
        appId = in.readString();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The request fields: the phone and the app id, those that hold a value.
     */
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        if (phone != null)
            map.put("phone", phone);
        if (appId != null)
            map.put("appId", appId);
        return map;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(appId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
