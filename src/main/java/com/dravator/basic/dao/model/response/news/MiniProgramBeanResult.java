/*
 * Wraps a list of MiniProgramBean items from the user model package in a BaseResponse. It parcels
 * the base fields and then the list, and reads them back in the same order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import java.util.List;

/**
 * MiniProgramBeanResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MiniProgramBeanResult extends BaseResponse {

    public static final Creator<MiniProgramBeanResult> CREATOR = new Creator<MiniProgramBeanResult>() {
        @Override
        public MiniProgramBeanResult createFromParcel(Parcel in) {
            return new MiniProgramBeanResult(in);
        }

        @Override
        public MiniProgramBeanResult[] newArray(int size) {
            return new MiniProgramBeanResult[size];
        }
    };

    /**
     * Stays null until it is set or read from a Parcel. getList returns this same reference, not a
     * copy.
     */
    private List<MiniProgramBean> list;

    public MiniProgramBeanResult() {
    }

    protected MiniProgramBeanResult(Parcel in) {
        super(in);
        // A null list written by writeList comes back null here, so callers of getList have to
        // handle null as well as empty.
        list = in.readArrayList(MiniProgramBeanResult.class.getClassLoader());
    }

    public List<MiniProgramBean> getList() {
        return list;
    }

    public void setList(List<MiniProgramBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
