/*
 * Wraps a server reply carrying a phone registration status string, parcelled after BaseResponse's
 * fields. Both parcel directions keep that order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CheckRegisterResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CheckRegisterResponse extends BaseResponse {

    public static final Creator<CheckRegisterResponse> CREATOR = new Creator<CheckRegisterResponse>() {
        @Override
        public CheckRegisterResponse createFromParcel(Parcel in) {
            return new CheckRegisterResponse(in);
        }

        @Override
        public CheckRegisterResponse[] newArray(int size) {
            return new CheckRegisterResponse[size];
        }
    };

    /**
     * Kept as a String. It is null when the key is missing from the JSON, so callers comparing it
     * must guard against null.
     */
    private String phoneStatus;

    public CheckRegisterResponse() {
    }

    /**
     * The base fields must be consumed first, so that readString lands on phoneStatus.
     */
    protected CheckRegisterResponse(Parcel in) {
        super(in);
        phoneStatus = in.readString();
    }

    public String getPhoneStatus() {
        return phoneStatus;
    }

    public void setPhoneStatus(String phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(phoneStatus);
    }
}
