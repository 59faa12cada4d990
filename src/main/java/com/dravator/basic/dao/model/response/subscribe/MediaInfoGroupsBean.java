/*
 * Holds one group entry, with its id, name and code, that a media account belongs to. It appears
 * as an element of MediaDetailBean's groups list and is parcelled on its own: id, name and code
 * are written in order and read back in that same order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MediaInfoGroupsBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaInfoGroupsBean implements Parcelable {

    public static final Creator<MediaInfoGroupsBean> CREATOR = new Creator<MediaInfoGroupsBean>() {
        @Override
        public MediaInfoGroupsBean createFromParcel(Parcel in) {
            return new MediaInfoGroupsBean(in);
        }

        @Override
        public MediaInfoGroupsBean[] newArray(int size) {
            return new MediaInfoGroupsBean[size];
        }
    };

    /**
     * The three strings are parcelled in declaration order; keep that order if fields are added.
     */
    private String id;
    private String name;
    private String code;

    public MediaInfoGroupsBean() {
    }

    /**
     * Called through CREATOR when MediaDetailBean's readArrayList rebuilds its groups list.
     */
    protected MediaInfoGroupsBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        code = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * This order must match the constructor, otherwise name and code would swap on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(code);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are held.
        return 0;
    }
}
