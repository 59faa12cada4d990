/*
 * Describes one entry of the bottom navigation bar and moves it through Parcel. An entry holds a
 * display mode, names, tool and channel identifiers, two icons, an external link code, a string
 * list, an optional top navigation and a channel list. The Parcel constructor and readFromParcel
 * are separate copies that both read the thirteen fields in the order writeToParcel writes them,
 * so any change to that order must be repeated in both. The static constants are three int codes
 * and three string keys exposed to callers, and nothing in this class compares against them.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * @Type : 底部导航的类
 */
public class FootListBean implements Parcelable {

    public static final int FOOT_TYPE_PIC = 1;
    public static final int FOOT_TYPE_PIC_TEXT = 2;
    public static final int FOOT_TYPE_TEXT = 3;
    /**
     * The string keys are matched as exact strings. The key declared below with a double
     * underscore has a value ending in "-1" and is distinct from the one ending in "1".
     */
    public static final String FOOT_TYPE_PERSONAL_COVER_1 = "personalCover1";
    public static final String FOOT_TYPE_PERSONAL_COVER_2 = "personalCover2";
    /*** 突破头像*/
    public static final String FOOT_TYPE_PERSONAL_COVER__1 = "personalCover-1";

    private int footType;
    private String toolName;
    private String name;
    private String toolType;
    private String channelId;
    private int channelShow;
    private int wemediaType;
    private String icon;
    private String iconActive;
    private String outLinkCode;
    /**
     * writeStringList and createStringArrayList keep the elements' order and return null for a
     * list written as null.
     */
    private List<String> tplAndTop;
    /**
     * Written with writeParcelable, which stores its class name, so TopNavBean needs its own
     * CREATOR and a consistent read and write order.
     */
    private TopNavBean topNav;
    private List<ChannelBean> channelList;

    public int getFootType() {
        return footType;
    }

    public void setFootType(int footType) {
        this.footType = footType;
    }

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToolType() {
        return toolType;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getChannelShow() {
        return channelShow;
    }

    public void setChannelShow(int channelShow) {
        this.channelShow = channelShow;
    }

    public int getWemediaType() {
        return wemediaType;
    }

    public void setWemediaType(int wemediaType) {
        this.wemediaType = wemediaType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconActive() {
        return iconActive;
    }

    public void setIconActive(String iconActive) {
        this.iconActive = iconActive;
    }

    public String getOutLinkCode() {
        return outLinkCode;
    }

    public void setOutLinkCode(String outLinkCode) {
        this.outLinkCode = outLinkCode;
    }

    public List<String> getTplAndTop() {
        return tplAndTop;
    }

    public void setTplAndTop(List<String> tplAndTop) {
        this.tplAndTop = tplAndTop;
    }

    public TopNavBean getTopNav() {
        return topNav;
    }

    public void setTopNav(TopNavBean topNav) {
        this.topNav = topNav;
    }

    public List<ChannelBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<ChannelBean> channelList) {
        this.channelList = channelList;
    }

    public FootListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout that both readers below depend on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.footType);
        dest.writeString(this.toolName);
        dest.writeString(this.name);
        dest.writeString(this.toolType);
        dest.writeString(this.channelId);
        dest.writeInt(this.channelShow);
        dest.writeInt(this.wemediaType);
        dest.writeString(this.icon);
        dest.writeString(this.iconActive);
        dest.writeString(this.outLinkCode);
        dest.writeStringList(this.tplAndTop);
        dest.writeParcelable(this.topNav, flags);
        dest.writeTypedList(this.channelList);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.footType = source.readInt();
        this.toolName = source.readString();
        this.name = source.readString();
        this.toolType = source.readString();
        this.channelId = source.readString();
        this.channelShow = source.readInt();
        this.wemediaType = source.readInt();
        this.icon = source.readString();
        this.iconActive = source.readString();
        this.outLinkCode = source.readString();
        this.tplAndTop = source.createStringArrayList();
        this.topNav = source.readParcelable(TopNavBean.class.getClassLoader());
        this.channelList = source.createTypedArrayList(ChannelBean.CREATOR);
    }

    /**
     * Duplicates readFromParcel. If the two drift apart, objects built by CREATOR and objects
     * refilled by readFromParcel would end up with different values.
     */
    public FootListBean(Parcel in) {
        this.footType = in.readInt();
        this.toolName = in.readString();
        this.name = in.readString();
        this.toolType = in.readString();
        this.channelId = in.readString();
        this.channelShow = in.readInt();
        this.wemediaType = in.readInt();
        this.icon = in.readString();
        this.iconActive = in.readString();
        this.outLinkCode = in.readString();
        this.tplAndTop = in.createStringArrayList();
        this.topNav = in.readParcelable(TopNavBean.class.getClassLoader());
        // Elements are built through ChannelBean.CREATOR, and a list written as null is read back
        // as null.
        this.channelList = in.createTypedArrayList(ChannelBean.CREATOR);
    }

    /**
     * Unmarshalling uses the constructor, not readFromParcel.
     */
    public static final Creator<FootListBean> CREATOR = new Creator<FootListBean>() {
        @Override
        public FootListBean createFromParcel(Parcel source) {
            return new FootListBean(source);
        }

        @Override
        public FootListBean[] newArray(int size) {
            return new FootListBean[size];
        }
    };
}
