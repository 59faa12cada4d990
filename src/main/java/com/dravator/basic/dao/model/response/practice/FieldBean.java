package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * FieldBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class FieldBean extends BaseResponse {

    public static final Creator<FieldBean> CREATOR = new Creator<FieldBean>() {
        @Override
        public FieldBean createFromParcel(Parcel in) {
            return new FieldBean(in);
        }

        @Override
        public FieldBean[] newArray(int size) {
            return new FieldBean[size];
        }
    };


    public FieldBean() {
    }

    protected FieldBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
