/*
 * Describes one integral task with a name, a code and three integer counters. It parcels without a
 * base class, so it writes all five fields itself. The Parcel constructor and writeToParcel share
 * one fixed order: name, completed, completedCount, totalCount, code.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * IntegralTaskBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class IntegralTaskBean implements Parcelable {

    public static final Creator<IntegralTaskBean> CREATOR = new Creator<IntegralTaskBean>() {
        @Override
        public IntegralTaskBean createFromParcel(Parcel in) {
            return new IntegralTaskBean(in);
        }

        @Override
        public IntegralTaskBean[] newArray(int size) {
            return new IntegralTaskBean[size];
        }
    };

    private String name;
    private int completed;
    /**
     * completedCount and totalCount are independent ints, and nothing here checks that
     * completedCount stays within totalCount. Both are 0 until set.
     */
    private int completedCount;
    private int totalCount;
    private String code;

    public IntegralTaskBean() {
    }

    /**
     * Reads ints and strings by position with no field tags. A parcel written in any other order
     * would put values in the wrong counters without a type check catching it.
     */
    protected IntegralTaskBean(Parcel in) {
        name = in.readString();
        completed = in.readInt();
        completedCount = in.readInt();
        totalCount = in.readInt();
        code = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(completed);
        dest.writeInt(completedCount);
        dest.writeInt(totalCount);
        dest.writeString(code);
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
