/*
 * Holds seven values (two ints read as switches, a start and an end time as longs, an expiry int,
 * a slogan string and a boolean) and carries them between Android components as a Parcelable. An
 * instance is filled either by setters after the no-arg constructor, or by the Parcel constructor,
 * which CREATOR calls. writeToParcel and that constructor must walk the fields with the same types
 * in the same order. equals and hashCode let instances be compared by value.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.utils.NumberFormatUtils;

public class ExpandInfoResponse implements Parcelable {

    private int darkMode;
    private long startTime;
    private long endTime;
    private int androidChecked;
    private int isExpire;
    private String appSlogan;
    private boolean hideSmsLogin;
    /**
     * Android finds this field by its exact name when unparcelling, so it must stay public, static
     * and called CREATOR.
     */
    public static final Creator<ExpandInfoResponse> CREATOR = new Creator<ExpandInfoResponse>() {
        @Override
        public ExpandInfoResponse createFromParcel(Parcel in) {
            return new ExpandInfoResponse(in);
        }

        @Override
        public ExpandInfoResponse[] newArray(int size) {
            // Only allocates the array; every slot is null until the caller fills it.
            return new ExpandInfoResponse[size];
        }
    };

    /**
     * Leaves every field at its Java default (0, 0L, null, false) until setters run.
     */
    public ExpandInfoResponse() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written is a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()){
            return false;
        }
        ExpandInfoResponse response = (ExpandInfoResponse) obj;
        // True only when none of the seven fields differs; the slogan goes through
        // NumberFormatUtils.isEqual rather than String.equals.
        return !(darkMode != response.darkMode ||
                startTime != response.startTime ||
                androidChecked != response.androidChecked ||
                endTime != response.endTime ||
                isExpire != response.isExpire ||
                !NumberFormatUtils.isEqual(appSlogan,response.appSlogan)||
                hideSmsLogin != response.hideSmsLogin);
    }

    @Override
    public int hashCode() {
        // appSlogan is left out because its equality is decided by NumberFormatUtils.isEqual.
        int result = darkMode;
        // Folds the 64-bit time into 32 bits by XORing its high half onto its low half; e.g.
        // 4294967297 (high 1, low 1) gives 0, so distinct times can share a hash.
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        result = 31 * result + androidChecked;
        result = 31 * result + isExpire;
        // Every field hashed here is compared exactly in equals, so equal objects always get equal
        // hashes even with the slogan skipped.
        result = 31 * result + (hideSmsLogin ? 1 : 0);
        return result;
    }

    public int getAndroidChecked() {
        return androidChecked;
    }

    public String getAppSlogan() {
        return appSlogan;
    }

    public int getDarkMode() {
        return darkMode;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isHideSmsLogin() {
        return hideSmsLogin;
    }

    public void setAndroidChecked(int androidChecked) {
        this.androidChecked = androidChecked;
    }

    public void setAppSlogan(String appSlogan) {
        this.appSlogan = appSlogan;
    }

    public void setDarkMode(int darkMode) {
        this.darkMode = darkMode;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHideSmsLogin(boolean hideSmsLogin) {
        this.hideSmsLogin = hideSmsLogin;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout; reordering or adding a field on only one side shifts
        // every later value into the wrong field.
        dest.writeInt(this.darkMode);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.androidChecked);
        dest.writeInt(this.isExpire);
        // Parcel.writeString accepts null and readString gives it back as null, so an unset slogan
        // survives the round trip.
        dest.writeString(this.appSlogan);
        // The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.hideSmsLogin ? (byte) 1 : (byte) 0);
    }

    /**
     * Called through CREATOR; it must consume exactly what writeToParcel produced, in that order.
     */
    public ExpandInfoResponse(Parcel in) {
        this.darkMode = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.androidChecked = in.readInt();
        this.isExpire = in.readInt();
        this.appSlogan = in.readString();
        // Any nonzero byte reads back as true, matching the 1 written for true.
        this.hideSmsLogin = in.readByte() != 0;
    }
}
