/*
 * Wraps a list of LiveChannelListBean items on top of the base response and parcels it: the base
 * fields go first through super, then the list.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * LiveChannelListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LiveChannelListResult extends BaseResponse {

    public static final Creator<LiveChannelListResult> CREATOR = new Creator<LiveChannelListResult>() {
        @Override
        public LiveChannelListResult createFromParcel(Parcel in) {
            return new LiveChannelListResult(in);
        }

        @Override
        public LiveChannelListResult[] newArray(int size) {
            return new LiveChannelListResult[size];
        }
    };

    private List<LiveChannelListBean> list;

    public LiveChannelListResult() {
    }

    protected LiveChannelListResult(Parcel in) {
        super(in);
        // Unchecked: readArrayList returns a raw ArrayList whose elements are rebuilt with this
        // class's loader, and a null list stays null.
        list = in.readArrayList(LiveChannelListResult.class.getClassLoader());
    }

    public List<LiveChannelListBean> getList() {
        return list;
    }

    public void setList(List<LiveChannelListBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay the last write so it lines up with the constructor's last read; each element
        // must be a type that Parcel.writeValue accepts.
        dest.writeList(list);
    }
}
