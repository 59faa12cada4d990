/*
 * Holds a list of RftProgramCommentBean entries on top of the base response fields and moves them
 * across an Android Parcel. The Parcel constructor reads back what writeToParcel writes, base
 * fields first, in the same order.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * RftProgramCommentResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class RftProgramCommentResult extends BaseResponse {

    public static final Creator<RftProgramCommentResult> CREATOR = new Creator<RftProgramCommentResult>() {
        @Override
        public RftProgramCommentResult createFromParcel(Parcel in) {
            return new RftProgramCommentResult(in);
        }

        @Override
        public RftProgramCommentResult[] newArray(int size) {
            return new RftProgramCommentResult[size];
        }
    };

    /**
     * Null until set or read back. A null list is written to the parcel as a null marker and read
     * back as null, while an empty list comes back as an empty ArrayList.
     */
    private List<RftProgramCommentBean> results;

    public RftProgramCommentResult() {
    }

    protected RftProgramCommentResult(Parcel in) {
        super(in);
        results = in.readArrayList(RftProgramCommentResult.class.getClassLoader());
    }

    public List<RftProgramCommentBean> getResults() {
        return results;
    }

    public void setResults(List<RftProgramCommentBean> results) {
        this.results = results;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(results);
    }
}
