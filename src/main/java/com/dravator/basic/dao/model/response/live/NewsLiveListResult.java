/*
 * Holds a list of LiveItemBean entries on top of the BaseResponse fields, and moves the whole
 * result through a Parcel. writeToParcel writes the parent's part and then the list, and the
 * Parcel constructor reads them back in that same order.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * NewsLiveListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsLiveListResult extends BaseResponse {

    public static final Creator<NewsLiveListResult> CREATOR = new Creator<NewsLiveListResult>() {
        @Override
        public NewsLiveListResult createFromParcel(Parcel in) {
            return new NewsLiveListResult(in);
        }

        @Override
        public NewsLiveListResult[] newArray(int size) {
            return new NewsLiveListResult[size];
        }
    };

    private List<LiveItemBean> list;

    public NewsLiveListResult() {
    }

    protected NewsLiveListResult(Parcel in) {
        super(in);
        // This must run after super(in), because writeToParcel writes the parent first.
        // readArrayList rebuilds the untyped ArrayList that writeList stored, using this class's
        // loader to resolve element classes. Assigning that raw list to List<LiveItemBean> is the
        // unchecked conversion the class annotation suppresses.
        list = in.readArrayList(NewsLiveListResult.class.getClassLoader());
    }

    public List<LiveItemBean> getList() {
        return list;
    }

    public void setList(List<LiveItemBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
