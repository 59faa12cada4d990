/*
 * Wraps one list of NewsItemBean so the whole list can travel through a Parcel as a single value.
 * With the no-argument constructor the list stays null until setNewsList runs.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * ChannelHeaderTop9Data model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ChannelHeaderTop9Data implements Parcelable {

    public static final Creator<ChannelHeaderTop9Data> CREATOR = new Creator<ChannelHeaderTop9Data>() {
        @Override
        public ChannelHeaderTop9Data createFromParcel(Parcel in) {
            return new ChannelHeaderTop9Data(in);
        }

        @Override
        public ChannelHeaderTop9Data[] newArray(int size) {
            return new ChannelHeaderTop9Data[size];
        }
    };

    private List<NewsItemBean> newsList;

    public ChannelHeaderTop9Data() {
    }

    protected ChannelHeaderTop9Data(Parcel in) {
        // Pairs with writeList. Each element was written with its type tag, and this class's
        // loader is used to find the element classes again. A list written as null reads back as
        // null.
        newsList = in.readArrayList(ChannelHeaderTop9Data.class.getClassLoader());
    }

    public List<NewsItemBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsItemBean> newsList) {
        this.newsList = newsList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element through writeValue, so every element must be a type Parcel
        // can marshal. Otherwise the write fails at runtime.
        dest.writeList(newsList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
