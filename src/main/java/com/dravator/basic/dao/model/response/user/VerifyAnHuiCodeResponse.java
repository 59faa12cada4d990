/*
 * Has no fields beyond the base response. The Creator lets a parcelled copy come back as this
 * concrete type, and both Parcel paths simply delegate to the base class.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * VerifyAnHuiCodeResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class VerifyAnHuiCodeResponse extends BaseResponse {

    public static final Creator<VerifyAnHuiCodeResponse> CREATOR = new Creator<VerifyAnHuiCodeResponse>() {
        @Override
        public VerifyAnHuiCodeResponse createFromParcel(Parcel in) {
            return new VerifyAnHuiCodeResponse(in);
        }

        @Override
        public VerifyAnHuiCodeResponse[] newArray(int size) {
            return new VerifyAnHuiCodeResponse[size];
        }
    };


    public VerifyAnHuiCodeResponse() {
    }

    /**
     * Any field added later needs to be written after super.writeToParcel and read here after
     * super(in).
     */
    protected VerifyAnHuiCodeResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
