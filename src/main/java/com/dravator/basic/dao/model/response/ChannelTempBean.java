/*
 * Pairs a channel alias with an isDefaultSub int and makes the pair Parcelable; the Parcel
 * constructor reads alias and then isDefaultSub, the same order in which writeToParcel writes
 * them.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ChannelTempBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ChannelTempBean implements Parcelable {

    public static final Creator<ChannelTempBean> CREATOR = new Creator<ChannelTempBean>() {
        @Override
        public ChannelTempBean createFromParcel(Parcel in) {
            return new ChannelTempBean(in);
        }

        @Override
        public ChannelTempBean[] newArray(int size) {
            return new ChannelTempBean[size];
        }
    };

    private String alias;
    private int isDefaultSub;

    public ChannelTempBean() {
    }

    /**
     * Builds a filled instance in one call, in place of the no-argument constructor plus two
     * setters.
     */
    public ChannelTempBean(String alias, int isDefaultSub) {
        this.alias = alias;
        this.isDefaultSub = isDefaultSub;
    }

    protected ChannelTempBean(Parcel in) {
        alias = in.readString();
        isDefaultSub = in.readInt();
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getIsDefaultSub() {
        return isDefaultSub;
    }

    public void setIsDefaultSub(int isDefaultSub) {
        this.isDefaultSub = isDefaultSub;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // alias may be null; writeString records that, and readString gives null back.
        dest.writeString(alias);
        dest.writeInt(isDefaultSub);
    }

    /**
     * 0 means the parceled data holds no file descriptors; only a string and an int are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
