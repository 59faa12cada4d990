/*
 * Carries a list of EPGBean entries and a dateTime string on top of the BaseResponse fields, and
 * moves them through an Android Parcel. The Parcel constructor must read in the order
 * writeToParcel writes: base fields through super, then the list, then dateTime.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * EPGResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class EPGResult extends BaseResponse {

    public static final Creator<EPGResult> CREATOR = new Creator<EPGResult>() {
        @Override
        public EPGResult createFromParcel(Parcel in) {
            return new EPGResult(in);
        }

        @Override
        public EPGResult[] newArray(int size) {
            return new EPGResult[size];
        }
    };

    private List<EPGBean> list;
    private String dateTime;

    public EPGResult() {
    }

    protected EPGResult(Parcel in) {
        super(in);
        // readArrayList rebuilds each element using this class's loader. A list written as null by
        // writeList comes back as null, not as an empty list.
        list = in.readArrayList(EPGResult.class.getClassLoader());
        dateTime = in.readString();
    }

    public List<EPGBean> getList() {
        return list;
    }

    public void setList(List<EPGBean> list) {
        this.list = list;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
        // dateTime is written last, after the list, to match the read order.
        dest.writeString(dateTime);
    }
}
