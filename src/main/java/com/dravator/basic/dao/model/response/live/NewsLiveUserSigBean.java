package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * NewsLiveUserSigBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsLiveUserSigBean extends BaseResponse {

    public static final Creator<NewsLiveUserSigBean> CREATOR = new Creator<NewsLiveUserSigBean>() {
        @Override
        public NewsLiveUserSigBean createFromParcel(Parcel in) {
            return new NewsLiveUserSigBean(in);
        }

        @Override
        public NewsLiveUserSigBean[] newArray(int size) {
            return new NewsLiveUserSigBean[size];
        }
    };


    public NewsLiveUserSigBean() {
    }

    protected NewsLiveUserSigBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
