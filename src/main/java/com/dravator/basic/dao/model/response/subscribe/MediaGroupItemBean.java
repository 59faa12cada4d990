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

    private String id;
    /** The group code the media list of this group is requested with. */
    private String code;
    private String name;
    private String logo;
    /** Set by the screen: the group whose title is highlighted. */
    private boolean isSelect;

    public MediaGroupItemBean() {
    }

    protected MediaGroupItemBean(Parcel in) {
        id = in.readString();
        code = in.readString();
        name = in.readString();
        logo = in.readString();
        isSelect = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
