/*
 * Describes one material item: an int type and title, url and coverUrl strings. It implements
 * Parcelable directly rather than extending BaseResponse, so its Parcel form holds only these four
 * values.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MaterialBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MaterialBean implements Parcelable {

    public static final Creator<MaterialBean> CREATOR = new Creator<MaterialBean>() {
        @Override
        public MaterialBean createFromParcel(Parcel in) {
            return new MaterialBean(in);
        }

        @Override
        public MaterialBean[] newArray(int size) {
            return new MaterialBean[size];
        }
    };

    /**
     * An absent JSON key leaves this at 0.
     */
    private int type;
    private String title;
    private String url;
    private String coverUrl;

    public MaterialBean() {
    }

    /**
     * Reads the int first, then the three strings, matching writeToParcel; a string written as
     * null reads back as null.
     */
    protected MaterialBean(Parcel in) {
        type = in.readInt();
        title = in.readString();
        url = in.readString();
        coverUrl = in.readString();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(coverUrl);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are in the flattened form.
        return 0;
    }
}
