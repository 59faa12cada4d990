/*
 * Wraps a list of LastPeriodBean entries as a BaseResponse and carries it across a Parcel after
 * the superclass state.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * PaperLastPeriodResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PaperLastPeriodResult extends BaseResponse {

    public static final Creator<PaperLastPeriodResult> CREATOR = new Creator<PaperLastPeriodResult>() {
        @Override
        public PaperLastPeriodResult createFromParcel(Parcel in) {
            return new PaperLastPeriodResult(in);
        }

        @Override
        public PaperLastPeriodResult[] newArray(int size) {
            return new PaperLastPeriodResult[size];
        }
    };

    private List<LastPeriodBean> list;

    public PaperLastPeriodResult() {
    }

    protected PaperLastPeriodResult(Parcel in) {
        super(in);
        // readArrayList restores the untyped list written by writeList, loading each element's
        // class with LastPeriodBean's class loader. The cast to List<LastPeriodBean> is unchecked,
        // which the class-level suppression covers, and a list written as null comes back null.
        list = in.readArrayList(LastPeriodBean.class.getClassLoader());
    }

    public List<LastPeriodBean> getList() {
        return list;
    }

    public void setList(List<LastPeriodBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
