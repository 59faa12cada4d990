/*
 * Adds no fields of its own to the base response and leaves all parcelling to the base class, so
 * its parcel layout is exactly the base layout.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * GetAdvanceCountResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GetAdvanceCountResponse extends BaseResponse {

    /**
     * createFromParcel goes through the protected constructor, which reads only the base fields.
     */
    public static final Creator<GetAdvanceCountResponse> CREATOR = new Creator<GetAdvanceCountResponse>() {
        @Override
        public GetAdvanceCountResponse createFromParcel(Parcel in) {
            return new GetAdvanceCountResponse(in);
        }

        @Override
        public GetAdvanceCountResponse[] newArray(int size) {
            return new GetAdvanceCountResponse[size];
        }
    };


    public GetAdvanceCountResponse() {
    }

    protected GetAdvanceCountResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
