/*
 * Keeps a string-to-string map in the field EXTENDED_ATTRIBUTES and parcels it as one value, with
 * no base class.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Map;

/**
 * NewsLabelBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsLabelBean implements Parcelable {

    public static final Creator<NewsLabelBean> CREATOR = new Creator<NewsLabelBean>() {
        @Override
        public NewsLabelBean createFromParcel(Parcel in) {
            return new NewsLabelBean(in);
        }

        @Override
        public NewsLabelBean[] newArray(int size) {
            return new NewsLabelBean[size];
        }
    };

    private Map<String,String> EXTENDED_ATTRIBUTES;

    public NewsLabelBean() {
    }

    protected NewsLabelBean(Parcel in) {
        // readValue rebuilds the map as a HashMap, so the cast is unchecked, which the class-level
        // suppression covers. A map passed in with insertion order comes back without that order.
        EXTENDED_ATTRIBUTES = (Map<String,String>) in.readValue(NewsLabelBean.class.getClassLoader());
    }

    public Map<String,String> getEXTENDED_ATTRIBUTES() {
        return EXTENDED_ATTRIBUTES;
    }

    public void setEXTENDED_ATTRIBUTES(Map<String,String> EXTENDED_ATTRIBUTES) {
        this.EXTENDED_ATTRIBUTES = EXTENDED_ATTRIBUTES;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The map is written with every key and value as a value. A null map is written as a null
        // marker and reads back as null.
        dest.writeValue(EXTENDED_ATTRIBUTES);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
