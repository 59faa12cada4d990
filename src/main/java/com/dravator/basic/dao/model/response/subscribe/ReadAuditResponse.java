/*
 * Carries a single domain string on top of the base response fields. The Parcel constructor and
 * writeToParcel keep the same base-then-domain order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ReadAuditResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ReadAuditResponse extends BaseResponse {

    public static final Creator<ReadAuditResponse> CREATOR = new Creator<ReadAuditResponse>() {
        @Override
        public ReadAuditResponse createFromParcel(Parcel in) {
            return new ReadAuditResponse(in);
        }

        @Override
        public ReadAuditResponse[] newArray(int size) {
            return new ReadAuditResponse[size];
        }
    };

    private String domain;

    public ReadAuditResponse() {
    }

    protected ReadAuditResponse(Parcel in) {
        super(in);
        // readString returns null when a null domain was written, so getDomain can return null
        // after a round trip.
        domain = in.readString();
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(domain);
    }
}
