package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The time span of a login behaviour ("gc"): when it started and when it ended, in milliseconds.
 */
public class GcBean implements Parcelable {
    private long startTime;
    private long endTime;

    public GcBean(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public GcBean(Parcel in) {
        startTime = in.readLong();
        endTime = in.readLong();
    }

    public static final Creator<GcBean> CREATOR = new Creator<GcBean>() {
        @Override
        public GcBean createFromParcel(Parcel in) {
            return new GcBean(in);
        }

        @Override
        public GcBean[] newArray(int size) {
            return new GcBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTime);
        dest.writeLong(endTime);
    }
}
