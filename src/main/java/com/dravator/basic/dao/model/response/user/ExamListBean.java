/*
 * Wraps a page of ExamBean entries in a base response and keeps it Parcelable. The superclass
 * fields go first in both directions, then the list, which writeList stores element by element and
 * readArrayList rebuilds through ExamBean's CREATOR using this class's loader.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * ExamListBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ExamListBean extends BaseResponse {

    public static final Creator<ExamListBean> CREATOR = new Creator<ExamListBean>() {
        @Override
        public ExamListBean createFromParcel(Parcel in) {
            return new ExamListBean(in);
        }

        @Override
        public ExamListBean[] newArray(int size) {
            return new ExamListBean[size];
        }
    };

    private List<ExamBean> list;

    public ExamListBean() {
    }

    protected ExamListBean(Parcel in) {
        super(in);
        // A null list survives the round trip as null, so callers of getList must handle null as
        // well as an empty list.
        list = in.readArrayList(ExamListBean.class.getClassLoader());
    }

    public List<ExamBean> getList() {
        return list;
    }

    public void setList(List<ExamBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
