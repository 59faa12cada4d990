/*
 * Pairs an id with one EPGResult value on top of BaseResponse and can pass through a Parcel. The
 * order is parent data, then id, then the value. The value goes through writeValue and readValue,
 * which store and read a type tag, so the reader does not need to know the type in advance.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * EPGBatchResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class EPGBatchResult extends BaseResponse {

    public static final Creator<EPGBatchResult> CREATOR = new Creator<EPGBatchResult>() {
        @Override
        public EPGBatchResult createFromParcel(Parcel in) {
            return new EPGBatchResult(in);
        }

        @Override
        public EPGBatchResult[] newArray(int size) {
            return new EPGBatchResult[size];
        }
    };

    private String id;
    /**
     * Despite its name, this holds a single EPGResult, not a collection.
     */
    private EPGResult list;

    public EPGBatchResult() {
    }

    protected EPGBatchResult(Parcel in) {
        super(in);
        id = in.readString();
        // readValue picks the decoder from the stored tag and uses the given loader to resolve the
        // class. A null written by writeValue comes back null, and the cast then passes.
        list = (EPGResult) in.readValue(EPGBatchResult.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public EPGResult getList() {
        return list;
    }

    public void setList(EPGResult list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeValue(list);
    }
}
