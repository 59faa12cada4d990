/*
 * A standalone Parcelable with no base class that holds a single name string, so its Parcel form
 * is just that one string.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * LocationBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LocationBean implements Parcelable {

    /**
     * Android requires this public static CREATOR to rebuild the type from a Parcel.
     */
    public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel in) {
            return new LocationBean(in);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };

    private String name;

    public LocationBean() {
    }

    protected LocationBean(Parcel in) {
        // The only read, matching the single writeString in writeToParcel; a null name round-trips
        // as null.
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // Zero means the object holds no file descriptors.
        return 0;
    }
}
