/*
 * Declares no fields of its own, so a Parcel carries only what BaseResponse writes. Both
 * directions simply hand over to the superclass.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CommunityDetailResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CommunityDetailResponse extends BaseResponse {

    /**
     * Rebuilds an instance of this subclass from a Parcel through the protected constructor below.
     */
    public static final Creator<CommunityDetailResponse> CREATOR = new Creator<CommunityDetailResponse>() {
        @Override
        public CommunityDetailResponse createFromParcel(Parcel in) {
            return new CommunityDetailResponse(in);
        }

        @Override
        public CommunityDetailResponse[] newArray(int size) {
            return new CommunityDetailResponse[size];
        }
    };


    public CommunityDetailResponse() {
    }

    protected CommunityDetailResponse(Parcel in) {
        // Reads exactly what super.writeToParcel wrote; any field added to this class must be read
        // after this call.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added to this class must be written after this call, in the order the
        // constructor reads it.
        super.writeToParcel(dest, flags);
    }
}
