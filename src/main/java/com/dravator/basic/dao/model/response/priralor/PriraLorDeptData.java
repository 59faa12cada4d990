/*
 * Models a tree of departments. Each node has a name, an id, a selection flag and a list of child
 * nodes of the same type. Parceling walks the tree recursively: writeList hands each child to that
 * child's own writeToParcel, and readArrayList rebuilds each child through CREATOR.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * PriraLorDeptData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PriraLorDeptData implements Parcelable {

    public static final Creator<PriraLorDeptData> CREATOR = new Creator<PriraLorDeptData>() {
        @Override
        public PriraLorDeptData createFromParcel(Parcel in) {
            return new PriraLorDeptData(in);
        }

        @Override
        public PriraLorDeptData[] newArray(int size) {
            return new PriraLorDeptData[size];
        }
    };

    private String name;
    /**
     * Holds children of this same type, so the structure can be any depth. A null list stays null
     * through a Parcel round trip.
     */
    private List<PriraLorDeptData> childList;
    private String id;
    /**
     * Travels through the Parcel as one byte, 1 for true and 0 for false.
     */
    private boolean select;

    public PriraLorDeptData() {
    }

    protected PriraLorDeptData(Parcel in) {
        name = in.readString();
        // readArrayList needs a class loader to resolve the class of each element that writeList
        // tagged. It returns null when the list was written as null.
        childList = in.readArrayList(PriraLorDeptData.class.getClassLoader());
        id = in.readString();
        select = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PriraLorDeptData> getChildList() {
        return childList;
    }

    public void setChildList(List<PriraLorDeptData> childList) {
        this.childList = childList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Each child is written in full at this point, so a deep tree gives a correspondingly deep
        // chain of calls.
        dest.writeList(childList);
        dest.writeString(id);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
