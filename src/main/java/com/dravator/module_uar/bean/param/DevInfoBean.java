/*
 * Describes the device behind an event (user agent, raw id, OS, network, carrier, app version and
 * vendor) as nine strings in a Parcelable that LoginBehavior nests. Setters fill it, and
 * writeToParcel and the Parcel constructor move the fields in one shared order.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class DevInfoBean implements Parcelable {
    private String uaType;
    private String userAgent;
    private String rawId;
    private String osName;
    private String osVersion;
    private String netType;
    private String carrier;
    private String appVer;
    private String phoneVendor;
    public DevInfoBean() {
    }
    /**
     * All nine fields are strings, so this order must match writeToParcel exactly. A mismatch
     * raises no error but shifts values into the wrong fields; for example, osName would receive
     * what was written as osVersion.
     */
    public DevInfoBean(Parcel in) {
        uaType = in.readString();
        userAgent = in.readString();
        rawId = in.readString();
        osName = in.readString();
        osVersion = in.readString();
        netType = in.readString();
        carrier = in.readString();
        appVer = in.readString();
        phoneVendor = in.readString();
    }
    public static final Creator<DevInfoBean> CREATOR = new Creator<DevInfoBean>() {
        @Override
        public DevInfoBean createFromParcel(Parcel in) {
            return new DevInfoBean(in);
        }
        @Override
        public DevInfoBean[] newArray(int size) {
            return new DevInfoBean[size];
        }
    };

    public void setAppVer( String appVer) {
        this.appVer = appVer;
    }
    public void setCarrier( String carrier) {
        this.carrier = carrier;
    }
    public void setNetType( String netType) {
        this.netType = netType;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public void setOsName( String osName) {
        this.osName = osName;
    }
    public void setOsVersion( String osVersion) {
        this.osVersion = osVersion;
    }
    public void setPhoneVendor( String phoneVendor) {
        this.phoneVendor = phoneVendor;
    }
    public void setRawId( String rawId) {
        this.rawId = rawId;
    }
    public void setUaType( String uaType) {
        this.uaType = uaType;
    }
    /**
     * The flags argument goes unused because no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(uaType);
        out.writeString(userAgent);
        out.writeString(rawId);
        out.writeString(osName);
        out.writeString(osVersion);
        out.writeString(netType);
        out.writeString(carrier);
        out.writeString(appVer);
        out.writeString(phoneVendor);
    }
}
