/*
 * Wraps a list of MediaGroupItemBean entries on top of the BaseResponse fields. When parcelled,
 * the parent state comes first and is followed by the list, which Parcel writes element by element
 * and rebuilds through each item's CREATOR.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * MediaGroupListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaGroupListResult extends BaseResponse {

    public static final Creator<MediaGroupListResult> CREATOR = new Creator<MediaGroupListResult>() {
        @Override
        public MediaGroupListResult createFromParcel(Parcel in) {
            return new MediaGroupListResult(in);
        }

        @Override
        public MediaGroupListResult[] newArray(int size) {
            return new MediaGroupListResult[size];
        }
    };

    /**
     * May be null if the response omitted the list; readArrayList also returns null when a null
     * list was written.
     */
    private List<MediaGroupItemBean> list;

    public MediaGroupListResult() {
    }

    protected MediaGroupListResult(Parcel in) {
        super(in);
        // A raw ArrayList is returned, hence the unchecked suppression; the loader resolves each
        // MediaGroupItemBean's CREATOR by its stored class name.
        list = in.readArrayList(MediaGroupListResult.class.getClassLoader());
    }

    public List<MediaGroupItemBean> getList() {
        return list;
    }

    public void setList(List<MediaGroupItemBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the parent state, matching the read order in the constructor.
        dest.writeList(list);
    }
}
