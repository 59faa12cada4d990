/*
 * Pairs a string id with a nested NewsLiveBean and carries both across a Parcel, the nested bean
 * first and then the id.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * LiveItemBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LiveItemBean implements Parcelable {

    public static final Creator<LiveItemBean> CREATOR = new Creator<LiveItemBean>() {
        @Override
        public LiveItemBean createFromParcel(Parcel in) {
            return new LiveItemBean(in);
        }

        @Override
        public LiveItemBean[] newArray(int size) {
            return new LiveItemBean[size];
        }
    };

    private NewsLiveBean data;
    private String id;

    public LiveItemBean() {
    }

    protected LiveItemBean(Parcel in) {
        // The nested bean is rebuilt through NewsLiveBean.CREATOR using that class's loader, and a
        // null written by writeParcelable comes back as null.
        data = in.readParcelable(NewsLiveBean.class.getClassLoader());
        id = in.readString();
    }

    public NewsLiveBean getData() {
        return data;
    }

    public void setData(NewsLiveBean data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same flags are passed to the nested bean so that it writes itself under the caller's
        // Parcel flags, and it must stay ahead of id to match the read order.
        dest.writeParcelable(data, flags);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
