package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * EnterIMRoomResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class EnterIMRoomResponse extends BaseResponse {

    public static final Creator<EnterIMRoomResponse> CREATOR = new Creator<EnterIMRoomResponse>() {
        @Override
        public EnterIMRoomResponse createFromParcel(Parcel in) {
            return new EnterIMRoomResponse(in);
        }

        @Override
        public EnterIMRoomResponse[] newArray(int size) {
            return new EnterIMRoomResponse[size];
        }
    };


    public EnterIMRoomResponse() {
    }

    protected EnterIMRoomResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
