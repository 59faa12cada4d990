package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ActionShowBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ActionShowBean extends BaseResponse {

    public static final Creator<ActionShowBean> CREATOR = new Creator<ActionShowBean>() {
        @Override
        public ActionShowBean createFromParcel(Parcel in) {
            return new ActionShowBean(in);
        }

        @Override
        public ActionShowBean[] newArray(int size) {
            return new ActionShowBean[size];
        }
    };


    public ActionShowBean() {
    }

    protected ActionShowBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
