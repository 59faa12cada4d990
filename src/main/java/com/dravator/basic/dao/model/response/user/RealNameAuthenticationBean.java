/*
 * Holds a single authUrl string and carries it across Android process or component boundaries
 * through Parcel. The Creator rebuilds an instance by reading that one string back, in the same
 * order writeToParcel wrote it.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * RealNameAuthenticationBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class RealNameAuthenticationBean implements Parcelable {

    /**
     * The Parcel framework calls this Creator; createFromParcel hands off to the protected Parcel
     * constructor.
     */
    public static final Creator<RealNameAuthenticationBean> CREATOR = new Creator<RealNameAuthenticationBean>() {
        @Override
        public RealNameAuthenticationBean createFromParcel(Parcel in) {
            return new RealNameAuthenticationBean(in);
        }

        @Override
        public RealNameAuthenticationBean[] newArray(int size) {
            return new RealNameAuthenticationBean[size];
        }
    };

    private String authUrl;

    public RealNameAuthenticationBean() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. readString returns null
     * when a null was written.
     */
    protected RealNameAuthenticationBean(Parcel in) {
        authUrl = in.readString();
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
