/*
 * Carries a credentials object from a token response across components in a Parcel. Gson fills
 * credentials and its four strings from either lower- or upper-camel JSON keys. Because
 * Credentials is not Parcelable, writeToParcel flattens it into a presence byte plus four strings,
 * and the parcel constructor rebuilds it field by field in the same order.
 */
package com.dravator.basic.dao.model.response.alireview;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * AliTokenResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AliTokenResponse extends BaseResponse {

    public static final Creator<AliTokenResponse> CREATOR = new Creator<AliTokenResponse>() {
        @Override
        public AliTokenResponse createFromParcel(Parcel in) {
            return new AliTokenResponse(in);
        }

        @Override
        public AliTokenResponse[] newArray(int size) {
            return new AliTokenResponse[size];
        }
    };

    /**
     * alternate lets Gson read either "credentials" or "Credentials"; for example
     * {"Credentials":{"AccessKeyId":"k"}} fills credentials.accessKeyId. When serializing, Gson
     * uses only the first name.
     */
    @SerializedName(value = "credentials", alternate = {"Credentials"})
    private Credentials credentials;

    public AliTokenResponse() {
    }

    protected AliTokenResponse(Parcel in) {
        super(in);
        // A zero byte means credentials was null when written, so nothing else follows and the
        // field stays null; any other byte means four strings follow.
        if (in.readByte() != 0) {
            credentials = new Credentials();
            // Credentials has no setters, so the outer class sets its private fields directly,
            // which Java allows for a nested class.
            credentials.accessKeyId = in.readString();
            credentials.accessKeySecret = in.readString();
            credentials.securityToken = in.readString();
            credentials.expiration = in.readString();
        }
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag byte must come before the strings so the reader knows whether to expect them.
        dest.writeByte((byte) (credentials == null ? 0 : 1));
        if (credentials != null) {
            dest.writeString(credentials.accessKeyId);
            dest.writeString(credentials.accessKeySecret);
            dest.writeString(credentials.securityToken);
            dest.writeString(credentials.expiration);
        }
    }

    /**
     * The temporary access key of the content scan service; expiration is a date-time text.
     */
    public static class Credentials {
        @SerializedName(value = "accessKeyId", alternate = {"AccessKeyId"})
        private String accessKeyId;
        @SerializedName(value = "accessKeySecret", alternate = {"AccessKeySecret"})
        private String accessKeySecret;
        @SerializedName(value = "securityToken", alternate = {"SecurityToken"})
        private String securityToken;
        @SerializedName(value = "expiration", alternate = {"Expiration"})
        private String expiration;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getExpiration() {
            return expiration;
        }
    }
}
