/*
 * Holds one entry of BurstDetailResult's burstFileList: an int type, two path strings (path and
 * path_s) and an int width and height. It can travel between Android components inside a Parcel.
 * Nothing ties the Parcel constructor to writeToParcel except that both visit the five fields in
 * the same order.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BurstAttachBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class BurstAttachBean implements Parcelable {

    /**
     * Android finds this public static field by name when it unmarshals the object. Without it,
     * reading a BurstAttachBean back from a Parcel fails.
     */
    public static final Creator<BurstAttachBean> CREATOR = new Creator<BurstAttachBean>() {
        @Override
        public BurstAttachBean createFromParcel(Parcel in) {
            return new BurstAttachBean(in);
        }

        @Override
        public BurstAttachBean[] newArray(int size) {
            return new BurstAttachBean[size];
        }
    };

    private int type;
    private String path;
    private String path_s;
    private int width;
    private int height;

    public BurstAttachBean() {
    }

    /**
     * Reads type, path, path_s, width and height in that order. A new field must be read here at
     * the same position it is written in writeToParcel, or every later value lands in the wrong
     * field.
     */
    protected BurstAttachBean(Parcel in) {
        type = in.readInt();
        path = in.readString();
        path_s = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath_s() {
        return path_s;
    }

    public void setPath_s(String path_s) {
        this.path_s = path_s;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(path);
        dest.writeString(path_s);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }
}
