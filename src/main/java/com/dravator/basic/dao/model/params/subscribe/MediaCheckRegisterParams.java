/*
 * Carries a phone number two ways. getMap() adds it to the common parameters when it is non-empty,
 * while writeToParcel and the Parcel constructor copy the base fields first and the phone after
 * them.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for media check register. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class MediaCheckRegisterParams extends BaseParam {

    private String phone;

    public MediaCheckRegisterParams() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, matching the read order in the Parcel constructor; a null
        // phone is written and read back as null.
        dest.writeString(phone);
    }

    protected MediaCheckRegisterParams(Parcel in) {
        super(in);
        phone = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel.
     */
    public static final Creator<MediaCheckRegisterParams> CREATOR = new Creator<MediaCheckRegisterParams>() {
        @Override
        public MediaCheckRegisterParams createFromParcel(Parcel in) {
            return new MediaCheckRegisterParams(in);
        }

        @Override
        public MediaCheckRegisterParams[] newArray(int size) {
            return new MediaCheckRegisterParams[size];
        }
    };

}
