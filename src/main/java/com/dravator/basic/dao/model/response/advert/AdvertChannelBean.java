/*
 * Describes how an advert is tied to a channel through a channel id and three ints (sort,
 * channelStation, priority), and parcels them. The Parcel constructor reads the string and then
 * the three ints in exactly the order writeToParcel writes them, so the two must change together.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AdvertChannelBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AdvertChannelBean implements Parcelable {

    public static final Creator<AdvertChannelBean> CREATOR = new Creator<AdvertChannelBean>() {
        @Override
        public AdvertChannelBean createFromParcel(Parcel in) {
            return new AdvertChannelBean(in);
        }

        @Override
        public AdvertChannelBean[] newArray(int size) {
            return new AdvertChannelBean[size];
        }
    };

    private String channelId;
    private int sort;
    private int channelStation;
    private int priority;

    public AdvertChannelBean() {
    }

    protected AdvertChannelBean(Parcel in) {
        channelId = in.readString();
        // The three ints share one Parcel type, so a mismatch in order would not fail; it would
        // quietly swap values. For example, sort 2 and priority 5 would read back as 5 and 2 if
        // those two reads were exchanged.
        sort = in.readInt();
        channelStation = in.readInt();
        priority = in.readInt();
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getChannelStation() {
        return channelStation;
    }

    public void setChannelStation(int channelStation) {
        this.channelStation = channelStation;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeInt(sort);
        dest.writeInt(channelStation);
        dest.writeInt(priority);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
