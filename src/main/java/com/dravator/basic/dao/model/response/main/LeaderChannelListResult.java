/*
 * Holds the top-level list of LeaderChannelBean nodes on top of the BaseResponse fields, and moves
 * it through a Parcel. The parent's data goes first and the list after it. Unlike the node's own
 * typed child list, this list uses writeList and readArrayList.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * LeaderChannelListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LeaderChannelListResult extends BaseResponse {

    public static final Creator<LeaderChannelListResult> CREATOR = new Creator<LeaderChannelListResult>() {
        @Override
        public LeaderChannelListResult createFromParcel(Parcel in) {
            return new LeaderChannelListResult(in);
        }

        @Override
        public LeaderChannelListResult[] newArray(int size) {
            return new LeaderChannelListResult[size];
        }
    };

    private List<LeaderChannelBean> list;

    public LeaderChannelListResult() {
    }

    protected LeaderChannelListResult(Parcel in) {
        super(in);
        // This must follow super(in) to stay aligned. writeList records each element's type
        // alongside its value, and readArrayList uses this class's loader to resolve those types.
        // The raw result assigned to List<LeaderChannelBean> is the unchecked conversion the class
        // annotation suppresses.
        list = in.readArrayList(LeaderChannelListResult.class.getClassLoader());
    }

    public List<LeaderChannelBean> getList() {
        return list;
    }

    public void setList(List<LeaderChannelBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
