/*
 * Holds five display strings of a mini program entry, icon, name, servicename, introduction and
 * bgImg, and can cross components in a Parcel. The strings go out and come back in that one order.
 * Because all five share a type, a swapped pair would not fail but would silently exchange the
 * values.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MiniProgramBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MiniProgramBean implements Parcelable {

    public static final Creator<MiniProgramBean> CREATOR = new Creator<MiniProgramBean>() {
        @Override
        public MiniProgramBean createFromParcel(Parcel in) {
            return new MiniProgramBean(in);
        }

        @Override
        public MiniProgramBean[] newArray(int size) {
            return new MiniProgramBean[size];
        }
    };

    private String icon;
    private String name;
    /**
     * servicename is separate from name; both are plain strings passed through unchanged.
     */
    private String servicename;
    private String introduction;
    private String bgImg;

    public MiniProgramBean() {
    }

    /**
     * Each readString takes the next slot; a field left null by Gson or written as null comes back
     * null.
     */
    protected MiniProgramBean(Parcel in) {
        icon = in.readString();
        name = in.readString();
        servicename = in.readString();
        introduction = in.readString();
        bgImg = in.readString();
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeString(servicename);
        dest.writeString(introduction);
        dest.writeString(bgImg);
    }

    @Override
    public int describeContents() {
        // 0: the parcel carries no file descriptors.
        return 0;
    }
}
