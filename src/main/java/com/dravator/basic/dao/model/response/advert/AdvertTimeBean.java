/*
 * Holds an advert's schedule values as six strings and carries them between Android components in
 * a Parcel. The parcel constructor reads the strings in exactly the order writeToParcel writes
 * them: launchType, startTime, endTime, period, periodLaunchStartTime, periodLaunchEndTime.
 * Getters and setters only store and return values, with no parsing or checks, so any string or
 * null passes through.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AdvertTimeBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AdvertTimeBean implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel;
     * createFromParcel hands the work to the protected constructor.
     */
    public static final Creator<AdvertTimeBean> CREATOR = new Creator<AdvertTimeBean>() {
        @Override
        public AdvertTimeBean createFromParcel(Parcel in) {
            return new AdvertTimeBean(in);
        }

        @Override
        public AdvertTimeBean[] newArray(int size) {
            return new AdvertTimeBean[size];
        }
    };

    /**
     * All six values stay raw strings; nothing here turns them into times or numbers, so callers
     * must parse them.
     */
    private String launchType;
    private String startTime;
    private String endTime;
    private String period;
    private String periodLaunchStartTime;
    private String periodLaunchEndTime;

    public AdvertTimeBean() {
    }

    /**
     * A null field survives the round trip, because writeString and readString both carry null.
     */
    protected AdvertTimeBean(Parcel in) {
        launchType = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        period = in.readString();
        periodLaunchStartTime = in.readString();
        periodLaunchEndTime = in.readString();
    }

    public String getLaunchType() {
        return launchType;
    }

    public void setLaunchType(String launchType) {
        this.launchType = launchType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriodLaunchStartTime() {
        return periodLaunchStartTime;
    }

    public void setPeriodLaunchStartTime(String periodLaunchStartTime) {
        this.periodLaunchStartTime = periodLaunchStartTime;
    }

    public String getPeriodLaunchEndTime() {
        return periodLaunchEndTime;
    }

    public void setPeriodLaunchEndTime(String periodLaunchEndTime) {
        this.periodLaunchEndTime = periodLaunchEndTime;
    }

    /**
     * Reordering, adding or removing a write here without the same change in the parcel
     * constructor shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(launchType);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(period);
        dest.writeString(periodLaunchStartTime);
        dest.writeString(periodLaunchEndTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
