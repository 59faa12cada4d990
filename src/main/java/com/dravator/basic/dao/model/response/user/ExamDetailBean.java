package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ExamDetailBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ExamDetailBean extends BaseResponse {

    public static final Creator<ExamDetailBean> CREATOR = new Creator<ExamDetailBean>() {
        @Override
        public ExamDetailBean createFromParcel(Parcel in) {
            return new ExamDetailBean(in);
        }

        @Override
        public ExamDetailBean[] newArray(int size) {
            return new ExamDetailBean[size];
        }
    };

    private Object data;

    public ExamDetailBean() {
    }

    protected ExamDetailBean(Parcel in) {
        super(in);
        data = (Object) in.readValue(ExamDetailBean.class.getClassLoader());
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(data);
    }
}
