/*
 * Wraps a list of RTFLiveBean items in a BaseResponse and parcels it. super handles the base
 * fields first and the list follows, so both directions keep that order.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * LiveListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LiveListResult extends BaseResponse {

    public static final Creator<LiveListResult> CREATOR = new Creator<LiveListResult>() {
        @Override
        public LiveListResult createFromParcel(Parcel in) {
            return new LiveListResult(in);
        }

        @Override
        public LiveListResult[] newArray(int size) {
            return new LiveListResult[size];
        }
    };

    private List<RTFLiveBean> list;

    public LiveListResult() {
    }

    protected LiveListResult(Parcel in) {
        super(in);
        // Elements come back as RTFLiveBean through its CREATOR because writeList stores each
        // Parcelable with its class name. A null list stays null.
        list = in.readArrayList(LiveListResult.class.getClassLoader());
    }

    public List<RTFLiveBean> getList() {
        return list;
    }

    public void setList(List<RTFLiveBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
