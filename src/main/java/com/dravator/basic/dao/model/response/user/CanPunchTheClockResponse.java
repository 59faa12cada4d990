/*
 * Adds no fields of its own, so its parcel form is exactly the base response's, written by
 * super.writeToParcel and read back by super(in); it still has its own CREATOR so it rebuilds as
 * this type.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CanPunchTheClockResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CanPunchTheClockResponse extends BaseResponse {

    /**
     * readParcelable looks up this public static field by reflection, so the rebuilt object is a
     * CanPunchTheClockResponse rather than its base type.
     */
    public static final Creator<CanPunchTheClockResponse> CREATOR = new Creator<CanPunchTheClockResponse>() {
        @Override
        public CanPunchTheClockResponse createFromParcel(Parcel in) {
            return new CanPunchTheClockResponse(in);
        }

        @Override
        public CanPunchTheClockResponse[] newArray(int size) {
            return new CanPunchTheClockResponse[size];
        }
    };


    public CanPunchTheClockResponse() {
    }

    protected CanPunchTheClockResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
