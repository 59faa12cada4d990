/*
 * Records one login as a Parcelable: a time string, a GcBean, a street name, an IP and the
 * device's DevInfoBean, with the two beans nested inside the same parcel.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginBehavior implements Parcelable {
    private String time;
    private GcBean gc;
    private String streetName;
    private String ip;
    private DevInfoBean devInfo;
    public LoginBehavior() {
    }
    /**
     * The nested beans are read with their own class loaders so that Parcel can find their
     * CREATORs, and a null written by writeParcelable comes back as null. The order must match
     * writeToParcel.
     */
    public LoginBehavior(Parcel in) {
        time = in.readString();
        gc = in.readParcelable(GcBean.class.getClassLoader());
        streetName = in.readString();
        ip = in.readString();
        devInfo = in.readParcelable(DevInfoBean.class.getClassLoader());
    }
    public static final Creator<LoginBehavior> CREATOR = new Creator<LoginBehavior>() {
        @Override
        public LoginBehavior createFromParcel(Parcel in) {
            return new LoginBehavior(in);
        }
        @Override
        public LoginBehavior[] newArray(int size) {
            return new LoginBehavior[size];
        }
    };

    public void setDevInfo( DevInfoBean devInfo) {
        this.devInfo = devInfo;
    }
    public void setGc( GcBean gc) {
        this.gc = gc;
    }
    public void setIp( String ip) {
        this.ip = ip;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public void setStreetName( String streetName) {
        this.streetName = streetName;
    }
    public void setTime( String time) {
        this.time = time;
    }
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(time);
        // The flags are passed through to the nested beans' own writeToParcel.
        out.writeParcelable(gc,i);
        out.writeString(streetName);
        out.writeString(ip);
        out.writeParcelable(devInfo,i);
    }
}
