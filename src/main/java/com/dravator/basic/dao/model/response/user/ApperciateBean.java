package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ApperciateBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ApperciateBean extends BaseResponse {

    public static final Creator<ApperciateBean> CREATOR = new Creator<ApperciateBean>() {
        @Override
        public ApperciateBean createFromParcel(Parcel in) {
            return new ApperciateBean(in);
        }

        @Override
        public ApperciateBean[] newArray(int size) {
            return new ApperciateBean[size];
        }
    };


    public ApperciateBean() {
    }

    protected ApperciateBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
