/*
 * Models a tree of named areas in which each node holds its child areas, so a country-to-city
 * hierarchy parcels in one call. Reading and writing recurse through CREATOR, so a node's whole
 * subtree travels with it.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * AreaBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AreaBean implements Parcelable {

    public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
        @Override
        public AreaBean createFromParcel(Parcel in) {
            return new AreaBean(in);
        }

        @Override
        public AreaBean[] newArray(int size) {
            return new AreaBean[size];
        }
    };

    private String name;
    /**
     * Null or empty at leaves. Leaf nodes cost one size marker in the parcel.
     */
    private List<AreaBean> childAreaList;

    public AreaBean() {
    }

    protected AreaBean(Parcel in) {
        name = in.readString();
        // createTypedArrayList rebuilds each child with AreaBean.CREATOR, recursing into its own
        // children. writeTypedList records -1 for a null list, which comes back here as null.
        childAreaList = in.createTypedArrayList(AreaBean.CREATOR);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AreaBean> getChildAreaList() {
        return childAreaList;
    }

    public void setChildAreaList(List<AreaBean> childAreaList) {
        this.childAreaList = childAreaList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // writeTypedList writes each child without a class name, which is why the read side must
        // name AreaBean.CREATOR explicitly.
        dest.writeTypedList(childAreaList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
