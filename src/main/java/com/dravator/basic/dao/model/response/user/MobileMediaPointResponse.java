/*
 * Response model that adds no fields of its own; its Parcelable support only passes through to
 * BaseResponse, so a parcel round trip carries just the base state.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * MobileMediaPointResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MobileMediaPointResponse extends BaseResponse {

    public static final Creator<MobileMediaPointResponse> CREATOR = new Creator<MobileMediaPointResponse>() {
        @Override
        public MobileMediaPointResponse createFromParcel(Parcel in) {
            return new MobileMediaPointResponse(in);
        }

        @Override
        public MobileMediaPointResponse[] newArray(int size) {
            return new MobileMediaPointResponse[size];
        }
    };


    public MobileMediaPointResponse() {
    }

    /**
     * Reads back exactly what writeToParcel wrote; both sides only delegate to the superclass, so
     * the field order is defined there.
     */
    protected MobileMediaPointResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
