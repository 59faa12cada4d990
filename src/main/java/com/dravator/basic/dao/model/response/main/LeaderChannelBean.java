/*
 * Forms a tree: each node holds an id, a name and a list of child nodes of its own type, on top of
 * the BaseResponse fields. Parceling is recursive, because the child list is written and read
 * through this class's own CREATOR. Each child therefore carries its parent-class data and its
 * whole subtree.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import java.util.List;
import com.dravator.basic.common.base.BaseResponse;

/**
 * LeaderChannelBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LeaderChannelBean extends BaseResponse {

    public static final Creator<LeaderChannelBean> CREATOR = new Creator<LeaderChannelBean>() {
        @Override
        public LeaderChannelBean createFromParcel(Parcel in) {
            return new LeaderChannelBean(in);
        }

        @Override
        public LeaderChannelBean[] newArray(int size) {
            return new LeaderChannelBean[size];
        }
    };

    private String id;
    private List<LeaderChannelBean> children;
    private String name;

    public LeaderChannelBean() {
    }

    protected LeaderChannelBean(Parcel in) {
        super(in);
        id = in.readString();
        // createTypedArrayList calls CREATOR for each element, which runs this constructor again
        // for every child, down to the leaves. A children list that writeTypedList wrote as null
        // comes back as null, not as an empty list.
        children = in.createTypedArrayList(LeaderChannelBean.CREATOR);
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<LeaderChannelBean> getChildren() {
        return children;
    }

    public void setChildren(List<LeaderChannelBean> children) {
        this.children = children;
    }

    public boolean hasChildren() {
        // Returns false both for a null list and for an empty one, so callers need no separate
        // null check.
        return children != null && !children.isEmpty();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeTypedList(children);
        dest.writeString(name);
    }
}
