/*
 * Extends the base response with a single int, isReg, and keeps it Parcelable. The superclass
 * handles its own fields first in both directions, then isReg follows.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * IsNeedMergeResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class IsNeedMergeResult extends BaseResponse {

    public static final Creator<IsNeedMergeResult> CREATOR = new Creator<IsNeedMergeResult>() {
        @Override
        public IsNeedMergeResult createFromParcel(Parcel in) {
            return new IsNeedMergeResult(in);
        }

        @Override
        public IsNeedMergeResult[] newArray(int size) {
            return new IsNeedMergeResult[size];
        }
    };

    /**
     * Gson leaves it at 0 when the JSON has no isReg key, so a missing value and a sent 0 look the
     * same to callers.
     */
    private int isReg;

    public IsNeedMergeResult() {
    }

    protected IsNeedMergeResult(Parcel in) {
        super(in);
        isReg = in.readInt();
    }

    public int getIsReg() {
        return isReg;
    }

    public void setIsReg(int isReg) {
        this.isReg = isReg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(isReg);
    }
}
