/*
 * Base for the request parameter objects: it carries the SDK and app version strings and a
 * LoginBehavior, and defines how those three values are written to and read from a Parcel. Each
 * subclass here calls super.writeToParcel first and super(in) first, so these values lead the
 * stream.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.DeviceUtils2;

/**
 * Description:
 * 请求参数通参数实体类
 */
public class UarBaseParams implements Parcelable {


    private String sdkVersion; //sdk版本号
    private String appVersion;// app的版本号
    private LoginBehavior context;

    /**
     * Runs for every no-argument construction, including the subclasses' implicit super() calls;
     * the Parcel constructor skips it and restores the stored values instead.
     */
    public UarBaseParams() {
        this.sdkVersion = "1.0.0";
        appVersion = DeviceUtils2.getVersionName(DeviceUtils2.getAppContext());
    }

    public void setContext(LoginBehavior context) {
        this.context = context;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sdkVersion);
        dest.writeString(this.appVersion);
        dest.writeParcelable(this.context, flags);
    }

    public UarBaseParams(Parcel in) {
        this.sdkVersion = in.readString();
        this.appVersion = in.readString();
        // A null context written by writeParcelable comes back as null here.
        this.context = in.readParcelable(LoginBehavior.class.getClassLoader());
    }

    public static final Creator<UarBaseParams> CREATOR = new Creator<UarBaseParams>() {
        @Override
        public UarBaseParams createFromParcel(Parcel source) {
            return new UarBaseParams(source);
        }

        @Override
        public UarBaseParams[] newArray(int size) {
            return new UarBaseParams[size];
        }
    };
}
