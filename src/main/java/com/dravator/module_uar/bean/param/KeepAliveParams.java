/*
 * Keep-alive request parameters that identify the platform, app, user and device plus a time
 * value. They are parceled after UarBaseParams's own data.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class KeepAliveParams extends UarBaseParams{
    private String platformId;
    private String appId;
    private String userId;
    private String devId;
    /**
     * A long that stays 0 until setTime is called.
     */
    private long time;
    public KeepAliveParams() {
    }
    /**
     * Reads the base part through super(in), then the four strings and the long in write order.
     * The time is read with readLong to match writeLong, because mixing widths would misalign
     * anything that follows.
     */
    public KeepAliveParams(Parcel in) {
        super(in);
        platformId = in.readString();
        appId = in.readString();
        userId = in.readString();
        devId = in.readString();
        time = in.readLong();
    }

    public static final Parcelable.Creator<KeepAliveParams> CREATOR = new Parcelable.Creator<KeepAliveParams>() {
        @Override
        public KeepAliveParams createFromParcel(Parcel in) {
            return new KeepAliveParams(in);
        }

        @Override
        public KeepAliveParams[] newArray(int size) {
            return new KeepAliveParams[size];
        }
    };

    public void setAppId( String appId) {
        this.appId = appId;
    }
    public void setDevId( String devId) {
        this.devId = devId;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public void setPlatformId( String platformId) {
        this.platformId = platformId;
    }
    public void setTime( long time) {
        this.time = time;
    }
    public void setUserId( String userId) {
        this.userId = userId;
    }
    @Override
    public void writeToParcel(Parcel out, int i) {
        super.writeToParcel(out,i);
        out.writeString(platformId);
        out.writeString(appId);
        out.writeString(userId);
        out.writeString(devId);
        out.writeLong(time);
    }
}
