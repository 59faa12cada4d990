/*
 * Pairs a list of LeaderBean items with an int position, adding both after the BaseResponse fields
 * when parcelled. The Parcel constructor must read the base fields, then the list, then position,
 * mirroring writeToParcel.
 */
package com.dravator.basic.dao.model.response.news;

import com.dravator.basic.dao.model.response.main.LeaderBean;
import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * LeaderHomeCardBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LeaderHomeCardBean extends BaseResponse {

    public static final Creator<LeaderHomeCardBean> CREATOR = new Creator<LeaderHomeCardBean>() {
        @Override
        public LeaderHomeCardBean createFromParcel(Parcel in) {
            return new LeaderHomeCardBean(in);
        }

        @Override
        public LeaderHomeCardBean[] newArray(int size) {
            return new LeaderHomeCardBean[size];
        }
    };

    private List<LeaderBean> list;
    /**
     * A plain int, so it is 0 when never set. It is parcelled after the list.
     */
    private int position;

    public LeaderHomeCardBean() {
    }

    protected LeaderHomeCardBean(Parcel in) {
        super(in);
        // Read before position because writeToParcel writes the list first. A null list reads back
        // as null.
        list = in.readArrayList(LeaderHomeCardBean.class.getClassLoader());
        position = in.readInt();
    }

    public List<LeaderBean> getList() {
        return list;
    }

    public void setList(List<LeaderBean> list) {
        this.list = list;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
        dest.writeInt(position);
    }
}
