package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * AlLiveUserSigBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AlLiveUserSigBean extends BaseResponse {

    public static final Creator<AlLiveUserSigBean> CREATOR = new Creator<AlLiveUserSigBean>() {
        @Override
        public AlLiveUserSigBean createFromParcel(Parcel in) {
            return new AlLiveUserSigBean(in);
        }

        @Override
        public AlLiveUserSigBean[] newArray(int size) {
            return new AlLiveUserSigBean[size];
        }
    };


    public AlLiveUserSigBean() {
    }

    protected AlLiveUserSigBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
