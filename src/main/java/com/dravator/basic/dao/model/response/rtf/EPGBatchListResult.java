/*
 * Wraps a list of EPGBatchResult items on top of BaseResponse and can pass through a Parcel. The
 * parent's data goes first, then the list. Each element is written and rebuilt through its own
 * Parcelable methods.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * EPGBatchListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class EPGBatchListResult extends BaseResponse {

    public static final Creator<EPGBatchListResult> CREATOR = new Creator<EPGBatchListResult>() {
        @Override
        public EPGBatchListResult createFromParcel(Parcel in) {
            return new EPGBatchListResult(in);
        }

        @Override
        public EPGBatchListResult[] newArray(int size) {
            return new EPGBatchListResult[size];
        }
    };

    private List<EPGBatchResult> list;

    public EPGBatchListResult() {
    }

    protected EPGBatchListResult(Parcel in) {
        super(in);
        // The class loader resolves each element's class from the tag writeList stored. A list
        // written as null returns null.
        list = in.readArrayList(EPGBatchListResult.class.getClassLoader());
    }

    public List<EPGBatchResult> getList() {
        return list;
    }

    public void setList(List<EPGBatchResult> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Kept after the parent's write to match the read order in the constructor.
        dest.writeList(list);
    }
}
