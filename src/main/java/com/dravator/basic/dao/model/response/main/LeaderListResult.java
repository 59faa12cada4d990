/*
 * Wraps a single list of LeaderBean items on top of BaseResponse. It carries the list through a
 * Parcel with writeList after the base data, and with readArrayList after super(in).
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * LeaderListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LeaderListResult extends BaseResponse {

    public static final Creator<LeaderListResult> CREATOR = new Creator<LeaderListResult>() {
        @Override
        public LeaderListResult createFromParcel(Parcel in) {
            return new LeaderListResult(in);
        }

        @Override
        public LeaderListResult[] newArray(int size) {
            return new LeaderListResult[size];
        }
    };

    private List<LeaderBean> list;

    public LeaderListResult() {
    }

    protected LeaderListResult(Parcel in) {
        super(in);
        // Elements are rebuilt using this class's loader, and a list written as null comes back
        // null. The raw ArrayList is assigned unchecked to the typed field, which the class-level
        // annotation silences.
        list = in.readArrayList(LeaderListResult.class.getClassLoader());
    }

    public List<LeaderBean> getList() {
        return list;
    }

    public void setList(List<LeaderBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
