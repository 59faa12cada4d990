/*
 * Wraps a list of ExamSpecialBean entries in a base response and keeps it Parcelable. The
 * superclass writes and reads its fields first, and the list follows in both directions.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * ExamSpecialListBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ExamSpecialListBean extends BaseResponse {

    public static final Creator<ExamSpecialListBean> CREATOR = new Creator<ExamSpecialListBean>() {
        @Override
        public ExamSpecialListBean createFromParcel(Parcel in) {
            return new ExamSpecialListBean(in);
        }

        @Override
        public ExamSpecialListBean[] newArray(int size) {
            return new ExamSpecialListBean[size];
        }
    };

    private List<ExamSpecialBean> list;

    public ExamSpecialListBean() {
    }

    protected ExamSpecialListBean(Parcel in) {
        super(in);
        // Each entry is rebuilt through ExamSpecialBean's CREATOR, resolved with this class's
        // loader; null written by writeList reads back as null, not as an empty list.
        list = in.readArrayList(ExamSpecialListBean.class.getClassLoader());
    }

    public List<ExamSpecialBean> getList() {
        return list;
    }

    public void setList(List<ExamSpecialBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
