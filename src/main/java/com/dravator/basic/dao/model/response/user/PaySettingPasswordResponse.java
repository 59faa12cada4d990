/*
 * Response model with no fields of its own; its Parcelable support only delegates to BaseResponse,
 * so the parceled form is exactly the base state.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * PaySettingPasswordResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PaySettingPasswordResponse extends BaseResponse {

    public static final Creator<PaySettingPasswordResponse> CREATOR = new Creator<PaySettingPasswordResponse>() {
        @Override
        public PaySettingPasswordResponse createFromParcel(Parcel in) {
            return new PaySettingPasswordResponse(in);
        }

        @Override
        public PaySettingPasswordResponse[] newArray(int size) {
            return new PaySettingPasswordResponse[size];
        }
    };


    public PaySettingPasswordResponse() {
    }

    protected PaySettingPasswordResponse(Parcel in) {
        super(in);
    }

    /**
     * Any field added here must also be written after the super call and read after super(in) in
     * the Parcel constructor, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
