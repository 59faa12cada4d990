/*
 * Describes one group of services: an id, a child flag, its ServiceBean list, a group name, a
 * cover image and a collapse flag. Each field is written to the Parcel in declaration order and
 * read back by the protected constructor in the same order, with the boolean carried as a byte.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * ServiceGroupBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ServiceGroupBean implements Parcelable {

    public static final Creator<ServiceGroupBean> CREATOR = new Creator<ServiceGroupBean>() {
        @Override
        public ServiceGroupBean createFromParcel(Parcel in) {
            return new ServiceGroupBean(in);
        }

        @Override
        public ServiceGroupBean[] newArray(int size) {
            return new ServiceGroupBean[size];
        }
    };

    private String id;
    private int isHaveChild;
    /**
     * The list goes through writeList and readArrayList, which tag each element with its type.
     * Every ServiceBean must therefore be a kind of value that Parcel.writeValue can write, such
     * as a Parcelable.
     */
    private List<ServiceBean> serviceList;
    private String groupname;
    private String coverImg;
    private boolean collapse;

    public ServiceGroupBean() {
    }

    /**
     * Field order here mirrors writeToParcel exactly. A null list written by writeList reads back
     * as null.
     */
    protected ServiceGroupBean(Parcel in) {
        id = in.readString();
        isHaveChild = in.readInt();
        // readArrayList resolves element classes with this class's loader and returns a raw
        // ArrayList. Assigning that to List<ServiceBean> is the unchecked step the class-level
        // suppression covers.
        serviceList = in.readArrayList(ServiceGroupBean.class.getClassLoader());
        groupname = in.readString();
        coverImg = in.readString();
        // Any nonzero byte counts as true, and writeToParcel only ever writes 1 or 0.
        collapse = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsHaveChild() {
        return isHaveChild;
    }

    public void setIsHaveChild(int isHaveChild) {
        this.isHaveChild = isHaveChild;
    }

    public List<ServiceBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public boolean isCollapse() {
        return collapse;
    }

    public void setCollapse(boolean collapse) {
        this.collapse = collapse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(isHaveChild);
        dest.writeList(serviceList);
        dest.writeString(groupname);
        dest.writeString(coverImg);
        // The boolean is stored as one byte, 1 for true and 0 for false, which matches the != 0
        // check on read.
        dest.writeByte((byte) (collapse ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
