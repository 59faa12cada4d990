package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MediaGroupItemBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaGroupItemBean implements Parcelable {

    public static final Creator<MediaGroupItemBean> CREATOR = new Creator<MediaGroupItemBean>() {
        @Override
        public MediaGroupItemBean createFromParcel(Parcel in) {
            return new MediaGroupItemBean(in);
        }

        @Override
        public MediaGroupItemBean[] newArray(int size) {
            return new MediaGroupItemBean[size];
        }
    };

    private String name;
    private String logo;
    /** Set by the screen: the group whose title is highlighted. */
    private boolean isSelect;

    public MediaGroupItemBean() {
    }

    protected MediaGroupItemBean(Parcel in) {
        name = in.readString();
        logo = in.readString();
        isSelect = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
