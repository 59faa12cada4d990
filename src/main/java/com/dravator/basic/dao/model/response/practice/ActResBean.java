package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ActResBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ActResBean extends BaseResponse {

    public static final Creator<ActResBean> CREATOR = new Creator<ActResBean>() {
        @Override
        public ActResBean createFromParcel(Parcel in) {
            return new ActResBean(in);
        }

        @Override
        public ActResBean[] newArray(int size) {
            return new ActResBean[size];
        }
    };


    public ActResBean() {
    }

    protected ActResBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
