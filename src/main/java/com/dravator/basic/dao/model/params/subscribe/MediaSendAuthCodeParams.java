package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for media send auth code. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class MediaSendAuthCodeParams extends BaseParam {

    private String phone;

    public MediaSendAuthCodeParams() {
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
        dest.writeString(phone);
    }

    protected MediaSendAuthCodeParams(Parcel in) {
        super(in);
        phone = in.readString();
    }

    public static final Creator<MediaSendAuthCodeParams> CREATOR = new Creator<MediaSendAuthCodeParams>() {
        @Override
        public MediaSendAuthCodeParams createFromParcel(Parcel in) {
            return new MediaSendAuthCodeParams(in);
        }

        @Override
        public MediaSendAuthCodeParams[] newArray(int size) {
            return new MediaSendAuthCodeParams[size];
        }
    };

}
