/*
 * Holds one row of the list inside MyBurstResult: id, title, createtime and area strings plus an
 * int state. It is parcelled field by field, and the Parcel constructor mirrors writeToParcel's
 * order exactly.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BurstBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class BurstBean implements Parcelable {

    /**
     * MyBurstResult passes this creator to createTypedArrayList, which calls it once for each list
     * element.
     */
    public static final Creator<BurstBean> CREATOR = new Creator<BurstBean>() {
        @Override
        public BurstBean createFromParcel(Parcel in) {
            return new BurstBean(in);
        }

        @Override
        public BurstBean[] newArray(int size) {
            return new BurstBean[size];
        }
    };

    private String id;
    private String title;
    private String createtime;
    private String area;
    private int state;

    public BurstBean() {
    }

    /**
     * Must read id, title, createtime, area and then state, matching writeToParcel. Moving state
     * ahead of area would read area's bytes as an int.
     */
    protected BurstBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        createtime = in.readString();
        area = in.readString();
        state = in.readInt();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so a key missing from the
        // JSON stays null after the round trip.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(createtime);
        dest.writeString(area);
        dest.writeInt(state);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }
}
