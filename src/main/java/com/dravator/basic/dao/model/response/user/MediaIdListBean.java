/*
 * Describes one media account entry, with logo, names, id, several int fields and its list of
 * MediaServiceBean services, and can cross components in a Parcel. The Parcel constructor and
 * writeToParcel keep the same order over all ten fields, with the service list in the middle, so
 * each value lands in the right slot. The services are parceled one by one, and each
 * MediaServiceBean carries its own rule list.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * MediaIdListBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaIdListBean implements Parcelable {

    public static final Creator<MediaIdListBean> CREATOR = new Creator<MediaIdListBean>() {
        @Override
        public MediaIdListBean createFromParcel(Parcel in) {
            return new MediaIdListBean(in);
        }

        @Override
        public MediaIdListBean[] newArray(int size) {
            return new MediaIdListBean[size];
        }
    };

    private String logo;
    private String name;
    private String mediaId;
    private int createWay;
    private int isVipAuthentication;
    /**
     * select is a plain int set by the server or a caller; nothing in this class reads meaning
     * into it.
     */
    private int select;
    /**
     * Null stays null through both Gson and the Parcel, so callers must check it before iterating;
     * an empty JSON array gives an empty list.
     */
    private List<MediaServiceBean> serviceList;
    private int isOwner;
    private String mediaType;
    private String snapName;

    public MediaIdListBean() {
    }

    protected MediaIdListBean(Parcel in) {
        logo = in.readString();
        name = in.readString();
        mediaId = in.readString();
        createWay = in.readInt();
        isVipAuthentication = in.readInt();
        select = in.readInt();
        // Read at the same position it is written, between select and isOwner; readArrayList
        // rebuilds each MediaServiceBean through its CREATOR using this class's loader.
        serviceList = in.readArrayList(MediaIdListBean.class.getClassLoader());
        isOwner = in.readInt();
        mediaType = in.readString();
        snapName = in.readString();
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getCreateWay() {
        return createWay;
    }

    public void setCreateWay(int createWay) {
        this.createWay = createWay;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public List<MediaServiceBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<MediaServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(int isOwner) {
        this.isOwner = isOwner;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getSnapName() {
        return snapName;
    }

    public void setSnapName(String snapName) {
        this.snapName = snapName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logo);
        dest.writeString(name);
        dest.writeString(mediaId);
        dest.writeInt(createWay);
        dest.writeInt(isVipAuthentication);
        dest.writeInt(select);
        // writeList passes each service to writeValue, which calls that service's own
        // writeToParcel, so the nested rule lists are included.
        dest.writeList(serviceList);
        dest.writeInt(isOwner);
        dest.writeString(mediaType);
        dest.writeString(snapName);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors.
        return 0;
    }
}
