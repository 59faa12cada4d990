package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * MySubsHistoryBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MySubsHistoryBean extends BaseResponse {

    public static final Creator<MySubsHistoryBean> CREATOR = new Creator<MySubsHistoryBean>() {
        @Override
        public MySubsHistoryBean createFromParcel(Parcel in) {
            return new MySubsHistoryBean(in);
        }

        @Override
        public MySubsHistoryBean[] newArray(int size) {
            return new MySubsHistoryBean[size];
        }
    };


    public MySubsHistoryBean() {
    }

    protected MySubsHistoryBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
