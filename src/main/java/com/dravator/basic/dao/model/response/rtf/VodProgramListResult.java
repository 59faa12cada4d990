/*
 * Holds a list of VodProgramBean items, a noMoreData flag and a total count on top of the base
 * response. It parcels them as list, flag byte, total after the base fields, which is the order
 * the Parcel constructor reads them in.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * VodProgramListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class VodProgramListResult extends BaseResponse {

    public static final Creator<VodProgramListResult> CREATOR = new Creator<VodProgramListResult>() {
        @Override
        public VodProgramListResult createFromParcel(Parcel in) {
            return new VodProgramListResult(in);
        }

        @Override
        public VodProgramListResult[] newArray(int size) {
            return new VodProgramListResult[size];
        }
    };

    private List<VodProgramBean> list;
    /**
     * Passed on exactly as set; it is not derived from the list size or from total here.
     */
    private boolean noMoreData;
    private int total;

    public VodProgramListResult() {
    }

    protected VodProgramListResult(Parcel in) {
        super(in);
        // The elements are VodProgramBean parcelables, written with their class name and resolved
        // through this class's loader.
        list = in.readArrayList(VodProgramListResult.class.getClassLoader());
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        noMoreData = in.readByte() != 0;
        total = in.readInt();
    }

    public List<VodProgramBean> getList() {
        return list;
    }

    public void setList(List<VodProgramBean> list) {
        this.list = list;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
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
        dest.writeByte((byte) (noMoreData ? 1 : 0));
        dest.writeInt(total);
    }
}
