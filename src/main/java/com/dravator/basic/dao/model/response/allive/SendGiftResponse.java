package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * SendGiftResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SendGiftResponse extends BaseResponse {

    public static final Creator<SendGiftResponse> CREATOR = new Creator<SendGiftResponse>() {
        @Override
        public SendGiftResponse createFromParcel(Parcel in) {
            return new SendGiftResponse(in);
        }

        @Override
        public SendGiftResponse[] newArray(int size) {
            return new SendGiftResponse[size];
        }
    };


    public SendGiftResponse() {
    }

    protected SendGiftResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
