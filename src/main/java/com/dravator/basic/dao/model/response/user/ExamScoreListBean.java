/*
 * Wraps a list of ExamScoreBean rows in a base response and keeps it Parcelable. Base fields are
 * handled first by the superclass, then the list, in the same order for writing and reading.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * ExamScoreListBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ExamScoreListBean extends BaseResponse {

    public static final Creator<ExamScoreListBean> CREATOR = new Creator<ExamScoreListBean>() {
        @Override
        public ExamScoreListBean createFromParcel(Parcel in) {
            return new ExamScoreListBean(in);
        }

        @Override
        public ExamScoreListBean[] newArray(int size) {
            return new ExamScoreListBean[size];
        }
    };

    private List<ExamScoreBean> list;

    public ExamScoreListBean() {
    }

    protected ExamScoreListBean(Parcel in) {
        super(in);
        // readArrayList rebuilds each row through its CREATOR, found with this class's loader; a
        // list written as null reads back as null.
        list = in.readArrayList(ExamScoreListBean.class.getClassLoader());
    }

    public List<ExamScoreBean> getList() {
        return list;
    }

    public void setList(List<ExamScoreBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
