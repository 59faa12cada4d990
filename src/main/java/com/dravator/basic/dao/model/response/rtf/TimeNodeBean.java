/*
 * Pairs a path string with a time-node string and makes the pair Parcelable. writeToParcel writes
 * path and then timeNode, and readFromParcel and the Parcel constructor read them back in that
 * order, so all three must change together. CREATOR rebuilds instances through the Parcel
 * constructor, which is how TimeNodeBeanResult unpacks its list.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeNodeBean implements Parcelable {

    private String path;
    private String timeNode;

    public String getPath() {
        return path;
    }

    public String getTimeNode() {
        return timeNode;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTimeNode(String timeNode) {
        this.timeNode = timeNode;
    }

    public TimeNodeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.timeNode);
    }

    public void readFromParcel(Parcel source) {
        this.path = source.readString();
        this.timeNode = source.readString();
    }

    /**
     * A null String written for either field comes back as null.
     */
    public TimeNodeBean(Parcel in) {
        this.path = in.readString();
        this.timeNode = in.readString();
    }

    public static final Creator<TimeNodeBean> CREATOR = new Creator<TimeNodeBean>() {
        @Override
        public TimeNodeBean createFromParcel(Parcel source) {
            return new TimeNodeBean(source);
        }

        @Override
        public TimeNodeBean[] newArray(int size) {
            return new TimeNodeBean[size];
        }
    };
}
