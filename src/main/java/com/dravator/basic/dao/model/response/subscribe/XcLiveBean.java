package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * XcLiveBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class XcLiveBean extends BaseResponse {

    public static final Creator<XcLiveBean> CREATOR = new Creator<XcLiveBean>() {
        @Override
        public XcLiveBean createFromParcel(Parcel in) {
            return new XcLiveBean(in);
        }

        @Override
        public XcLiveBean[] newArray(int size) {
            return new XcLiveBean[size];
        }
    };


    public XcLiveBean() {
    }

    protected XcLiveBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
