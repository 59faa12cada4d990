/*
 * Adds one version string to the shared response base and parcels it after the base part.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * AdvertVersionResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AdvertVersionResponse extends BaseResponse {

    public static final Creator<AdvertVersionResponse> CREATOR = new Creator<AdvertVersionResponse>() {
        @Override
        public AdvertVersionResponse createFromParcel(Parcel in) {
            return new AdvertVersionResponse(in);
        }

        @Override
        public AdvertVersionResponse[] newArray(int size) {
            return new AdvertVersionResponse[size];
        }
    };

    /**
     * Kept as text; nothing here compares or parses versions.
     */
    private String version;

    public AdvertVersionResponse() {
    }

    /**
     * super(in) must run first because writeToParcel writes the base part before version; reading
     * in another order would mix the fields.
     */
    protected AdvertVersionResponse(Parcel in) {
        super(in);
        version = in.readString();
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part is written before version so the layout matches the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(version);
    }
}
