/*
 * Carries a title, an id and a type, all strings, and passes them through a Parcel in that order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CityInfoPortBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CityInfoPortBean implements Parcelable {

    public static final Creator<CityInfoPortBean> CREATOR = new Creator<CityInfoPortBean>() {
        @Override
        public CityInfoPortBean createFromParcel(Parcel in) {
            return new CityInfoPortBean(in);
        }

        @Override
        public CityInfoPortBean[] newArray(int size) {
            return new CityInfoPortBean[size];
        }
    };

    private String title;
    private String id;
    /**
     * type is kept as text, so callers compare strings rather than numbers.
     */
    private String type;

    public CityInfoPortBean() {
    }

    /**
     * The reads mirror writeToParcel's order of title, id, type. Changing one side alone would not
     * fail; it would hand the values to the wrong fields.
     */
    protected CityInfoPortBean(Parcel in) {
        title = in.readString();
        id = in.readString();
        type = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(id);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
