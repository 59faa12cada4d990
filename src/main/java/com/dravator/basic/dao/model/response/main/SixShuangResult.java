/*
 * Wraps a list of SixShuangBean blocks on top of BaseResponse. After the base part, the list is
 * parcelled with writeList and read back with readArrayList.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * SixShuangResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SixShuangResult extends BaseResponse {

    public static final Creator<SixShuangResult> CREATOR = new Creator<SixShuangResult>() {
        @Override
        public SixShuangResult createFromParcel(Parcel in) {
            return new SixShuangResult(in);
        }

        @Override
        public SixShuangResult[] newArray(int size) {
            return new SixShuangResult[size];
        }
    };

    private List<SixShuangBean> list;

    public SixShuangResult() {
    }

    protected SixShuangResult(Parcel in) {
        super(in);
        // SixShuangBean implements Parcelable, so each element is rebuilt through its CREATOR,
        // found via this class's loader. A list written as null comes back null.
        list = in.readArrayList(SixShuangResult.class.getClassLoader());
    }

    public List<SixShuangBean> getList() {
        return list;
    }

    public void setList(List<SixShuangBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
