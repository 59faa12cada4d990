/*
 * Adds one boolean to the BaseResponse fields and parcels it as a single byte after them.
 */
package com.dravator.basic.dao.model.response.common;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Status/msg response whose "obj" is a plain true/false answer (e.g. the recommend dislike
 * submission).
 */
public class ObjBoolResponse extends BaseResponse {

    public static final Creator<ObjBoolResponse> CREATOR = new Creator<ObjBoolResponse>() {
        @Override
        public ObjBoolResponse createFromParcel(Parcel in) {
            return new ObjBoolResponse(in);
        }

        @Override
        public ObjBoolResponse[] newArray(int size) {
            return new ObjBoolResponse[size];
        }
    };

    /**
     * With no obj key in the JSON, this keeps Java's default of false.
     */
    private boolean obj;

    public ObjBoolResponse() {
    }

    protected ObjBoolResponse(Parcel in) {
        super(in);
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        obj = in.readByte() != 0;
    }

    public boolean isObj() {
        return obj;
    }

    public void setObj(boolean obj) {
        this.obj = obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, matching the read order in the constructor.
        dest.writeByte((byte) (obj ? 1 : 0));
    }
}
