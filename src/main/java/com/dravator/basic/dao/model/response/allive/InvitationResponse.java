package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * InvitationResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class InvitationResponse extends BaseResponse {

    public static final Creator<InvitationResponse> CREATOR = new Creator<InvitationResponse>() {
        @Override
        public InvitationResponse createFromParcel(Parcel in) {
            return new InvitationResponse(in);
        }

        @Override
        public InvitationResponse[] newArray(int size) {
            return new InvitationResponse[size];
        }
    };


    public InvitationResponse() {
    }

    protected InvitationResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
