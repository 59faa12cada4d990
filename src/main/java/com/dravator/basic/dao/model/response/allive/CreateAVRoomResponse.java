package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CreateAVRoomResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CreateAVRoomResponse extends BaseResponse {

    public static final Creator<CreateAVRoomResponse> CREATOR = new Creator<CreateAVRoomResponse>() {
        @Override
        public CreateAVRoomResponse createFromParcel(Parcel in) {
            return new CreateAVRoomResponse(in);
        }

        @Override
        public CreateAVRoomResponse[] newArray(int size) {
            return new CreateAVRoomResponse[size];
        }
    };


    public CreateAVRoomResponse() {
    }

    protected CreateAVRoomResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
