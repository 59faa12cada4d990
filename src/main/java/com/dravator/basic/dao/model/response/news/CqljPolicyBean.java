/*
 * Carries a policy's name, creation time and id as strings and moves them through a Parcel in that
 * order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CqljPolicyBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CqljPolicyBean implements Parcelable {

    public static final Creator<CqljPolicyBean> CREATOR = new Creator<CqljPolicyBean>() {
        @Override
        public CqljPolicyBean createFromParcel(Parcel in) {
            return new CqljPolicyBean(in);
        }

        @Override
        public CqljPolicyBean[] newArray(int size) {
            return new CqljPolicyBean[size];
        }
    };

    private String name;
    /**
     * createTime is held as a string, so any sorting or date handling belongs to the caller and
     * compares text, not parsed times.
     */
    private String createTime;
    private String id;

    public CqljPolicyBean() {
    }

    /**
     * Reads name, createTime and id in the same order writeToParcel writes them. Because all three
     * are strings, a mismatch would swap values without any error.
     */
    protected CqljPolicyBean(Parcel in) {
        name = in.readString();
        createTime = in.readString();
        id = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(createTime);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
