package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * StationBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class StationBean extends BaseResponse {

    public static final Creator<StationBean> CREATOR = new Creator<StationBean>() {
        @Override
        public StationBean createFromParcel(Parcel in) {
            return new StationBean(in);
        }

        @Override
        public StationBean[] newArray(int size) {
            return new StationBean[size];
        }
    };


    public StationBean() {
    }

    protected StationBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
