/*
 * Request parameters for an initial info upload (platform, app, version, device, OS, market,
 * vendor and collect time), built on UarBaseParams and parcelable. The base class's data comes
 * first in the parcel and these nine strings follow, in the same order on both sides.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class FristUpLoadInfoParams extends UarBaseParams {
    private String platformId;
    private String appId;
    private String appName;
    private String version;
    private String devId;
    private String osName;
    private String market;
    private String phoneVendor;
    private String collectTime;
    public FristUpLoadInfoParams() {
    }


    /**
     * super(in) must run before the reads here because writeToParcel writes the base class's data
     * first. Reading in any other order would misalign every field.
     */
    public FristUpLoadInfoParams(Parcel in) {
        super(in);
        platformId = in.readString();
        appId = in.readString();
        appName = in.readString();
        version = in.readString();
        devId = in.readString();
        osName = in.readString();
        market = in.readString();
        phoneVendor = in.readString();
        collectTime = in.readString();
    }


    public static final Parcelable.Creator<FristUpLoadInfoParams> CREATOR = new Parcelable.Creator<FristUpLoadInfoParams>() {
        @Override
        public FristUpLoadInfoParams createFromParcel(Parcel in) {
            return new FristUpLoadInfoParams(in);
        }

        @Override
        public FristUpLoadInfoParams[] newArray(int size) {
            return new FristUpLoadInfoParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Written first so that super(in) in the Parcel constructor finds this data at the start
        // of the parcel.
        super.writeToParcel(out, i);
        out.writeString(platformId);
        out.writeString(appId);
        out.writeString(appName);
        out.writeString(version);
        out.writeString(devId);
        out.writeString(osName);
        out.writeString(market);
        out.writeString(phoneVendor);
        out.writeString(collectTime);
    }
}
