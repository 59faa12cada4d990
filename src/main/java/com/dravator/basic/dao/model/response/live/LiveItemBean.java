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

    private String data;
    private String id;

    public LiveItemBean() {
    }

    protected LiveItemBean(Parcel in) {
        data = in.readString();
        id = in.readString();
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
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
        dest.writeString(data);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
