/*
 * Pairs a page of ProgramBean items with an int total on top of the BaseResponse fields. It
 * parcels them in the order base fields, list, total.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * ProgramListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ProgramListResult extends BaseResponse {

    public static final Creator<ProgramListResult> CREATOR = new Creator<ProgramListResult>() {
        @Override
        public ProgramListResult createFromParcel(Parcel in) {
            return new ProgramListResult(in);
        }

        @Override
        public ProgramListResult[] newArray(int size) {
            return new ProgramListResult[size];
        }
    };

    private List<ProgramBean> list;
    private int total;

    public ProgramListResult() {
    }

    protected ProgramListResult(Parcel in) {
        super(in);
        list = in.readArrayList(ProgramListResult.class.getClassLoader());
        // total follows the list, so it is read only after readArrayList has consumed every
        // element the list wrote.
        total = in.readInt();
    }

    public List<ProgramBean> getList() {
        return list;
    }

    public void setList(List<ProgramBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
        // Written after the list to match the read order. A null list still writes its length
        // marker before total.
        dest.writeInt(total);
    }
}
