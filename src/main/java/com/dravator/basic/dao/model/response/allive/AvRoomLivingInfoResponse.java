/*
 * Flattens a response into a Parcel and rebuilds it from one. It declares no fields of its own, so
 * its parcelled form is exactly what the base class writes in writeToParcel and reads back in the
 * Parcel constructor.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * AvRoomLivingInfoResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AvRoomLivingInfoResponse extends BaseResponse {

    /**
     * Android finds this public static field by name when unparcelling; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<AvRoomLivingInfoResponse> CREATOR = new Creator<AvRoomLivingInfoResponse>() {
        @Override
        public AvRoomLivingInfoResponse createFromParcel(Parcel in) {
            return new AvRoomLivingInfoResponse(in);
        }

        @Override
        public AvRoomLivingInfoResponse[] newArray(int size) {
            return new AvRoomLivingInfoResponse[size];
        }
    };


    public AvRoomLivingInfoResponse() {
    }

    protected AvRoomLivingInfoResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
