/*
 * Holds one name string and copies it through a Parcel. The write and read methods each handle
 * only that single value.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * HotWordsBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class HotWordsBean implements Parcelable {

    public static final Creator<HotWordsBean> CREATOR = new Creator<HotWordsBean>() {
        @Override
        public HotWordsBean createFromParcel(Parcel in) {
            return new HotWordsBean(in);
        }

        @Override
        public HotWordsBean[] newArray(int size) {
            return new HotWordsBean[size];
        }
    };

    private String name;

    public HotWordsBean() {
    }

    protected HotWordsBean(Parcel in) {
        // name may be null; writeString and readString carry null through, so the rebuilt object
        // matches the original.
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
