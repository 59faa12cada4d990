/*
 * Carries one media channel entry and lets it cross Android component boundaries as a Parcelable.
 * The parcel constructor and writeToParcel are mirror images, so the five fields must be read in
 * exactly the order they were written.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MediaChannelBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaChannelBean implements Parcelable {

    /**
     * Android locates this public static CREATOR by reflection when unparcelling, so it must keep
     * this name and stay public static final.
     */
    public static final Creator<MediaChannelBean> CREATOR = new Creator<MediaChannelBean>() {
        @Override
        public MediaChannelBean createFromParcel(Parcel in) {
            return new MediaChannelBean(in);
        }

        @Override
        public MediaChannelBean[] newArray(int size) {
            return new MediaChannelBean[size];
        }
    };


    private String id;
    private String name;
    /**
     * 1 marks a service category (serviceCode names the service); other values are news categories.
     */
    private int type;
    private String serviceCode;
    private String linkUrl;

    public MediaChannelBean() {
    }

    /**
     * Reads id, name, type, serviceCode and linkUrl in the same order writeToParcel writes them;
     * reordering either side shifts every later value.
     */
    protected MediaChannelBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        type = in.readInt();
        serviceCode = in.readString();
        linkUrl = in.readString();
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: it must match the parcel constructor field by field,
        // with type as an int between the strings.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(serviceCode);
        dest.writeString(linkUrl);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }
}
