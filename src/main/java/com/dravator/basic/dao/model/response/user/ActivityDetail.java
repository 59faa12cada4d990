package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ActivityDetail model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ActivityDetail implements Parcelable {

    public static final Creator<ActivityDetail> CREATOR = new Creator<ActivityDetail>() {
        @Override
        public ActivityDetail createFromParcel(Parcel in) {
            return new ActivityDetail(in);
        }

        @Override
        public ActivityDetail[] newArray(int size) {
            return new ActivityDetail[size];
        }
    };

    private int cumulativeDays;
    private int continuityDays;
    private int currentSign;
    private String id;

    public ActivityDetail() {
    }

    protected ActivityDetail(Parcel in) {
        cumulativeDays = in.readInt();
        continuityDays = in.readInt();
        currentSign = in.readInt();
        id = in.readString();
    }

    public int getCumulativeDays() {
        return cumulativeDays;
    }

    public void setCumulativeDays(int cumulativeDays) {
        this.cumulativeDays = cumulativeDays;
    }

    public int getContinuityDays() {
        return continuityDays;
    }

    public void setContinuityDays(int continuityDays) {
        this.continuityDays = continuityDays;
    }

    public int getCurrentSign() {
        return currentSign;
    }

    public void setCurrentSign(int currentSign) {
        this.currentSign = currentSign;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cumulativeDays);
        dest.writeInt(continuityDays);
        dest.writeInt(currentSign);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
