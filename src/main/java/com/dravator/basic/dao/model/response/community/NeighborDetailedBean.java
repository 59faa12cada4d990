/*
 * Holds an int total, a list of further NeighborDetailedBean objects and an int praiseCount, after
 * the BaseResponse fields. Because list holds this same type, each element brings its own total,
 * list and praiseCount. Parcelling recurses through writeList and readArrayList for every element.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * NeighborDetailedBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NeighborDetailedBean extends BaseResponse {

    public static final Creator<NeighborDetailedBean> CREATOR = new Creator<NeighborDetailedBean>() {
        @Override
        public NeighborDetailedBean createFromParcel(Parcel in) {
            return new NeighborDetailedBean(in);
        }

        @Override
        public NeighborDetailedBean[] newArray(int size) {
            return new NeighborDetailedBean[size];
        }
    };

    private int total;
    private List<NeighborDetailedBean> list;
    private int praiseCount;

    public NeighborDetailedBean() {
    }

    /**
     * Base fields first, then total, the list and praiseCount, as writeToParcel writes them.
     */
    protected NeighborDetailedBean(Parcel in) {
        super(in);
        total = in.readInt();
        // Elements were stored with their class name, so this loader resolves NeighborDetailedBean
        // and its CREATOR builds each one. A null list reads back as null.
        list = in.readArrayList(NeighborDetailedBean.class.getClassLoader());
        praiseCount = in.readInt();
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NeighborDetailedBean> getList() {
        return list;
    }

    public void setList(List<NeighborDetailedBean> list) {
        this.list = list;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(total);
        dest.writeList(list);
        dest.writeInt(praiseCount);
    }
}
