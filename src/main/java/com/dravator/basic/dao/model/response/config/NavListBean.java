/*
 * Describes one navigation entry (name, icon, tool type, link code, layout, channel type, click
 * flag) that can hold child entries of the same type, so a menu forms a tree. writeToParcel writes
 * the eight fields in order, and the Parcel constructor reads them back in the same order,
 * recursing into children through navList.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * NavListBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NavListBean implements Parcelable {

    public static final Creator<NavListBean> CREATOR = new Creator<NavListBean>() {
        @Override
        public NavListBean createFromParcel(Parcel in) {
            return new NavListBean(in);
        }

        @Override
        public NavListBean[] newArray(int size) {
            return new NavListBean[size];
        }
    };

    private String name;
    private String icon;
    private String toolType;
    private String outLinkCode;
    /**
     * Child entries of this entry. This is null when the JSON omits the key or the entry was made
     * with the tool-type constructor.
     */
    private List<NavListBean> navList;
    private int layout;
    private String channelType;
    /**
     * If Gson finds no key for layout or isClick, the int keeps its default of 0, so an absent
     * value looks the same as a real 0.
     */
    private int isClick;

    public NavListBean() {
    }

    /** Entry for a fixed tool (weather, search, ...) named by its AppTheme.ToolType. */
    public NavListBean(String toolType) {
        this.toolType = toolType;
    }

    protected NavListBean(Parcel in) {
        name = in.readString();
        icon = in.readString();
        toolType = in.readString();
        outLinkCode = in.readString();
        // readArrayList resolves each child's class name with this class loader and calls that
        // class's CREATOR, which re-enters this constructor. For a parent with two leaf children,
        // the parcel holds the parent's strings, a count of 2, then each child's eight fields with
        // a -1 list marker. The raw ArrayList it returns makes this assignment unchecked.
        navList = in.readArrayList(NavListBean.class.getClassLoader());
        layout = in.readInt();
        channelType = in.readString();
        isClick = in.readInt();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getToolType() {
        return toolType;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public String getOutLinkCode() {
        return outLinkCode;
    }

    public void setOutLinkCode(String outLinkCode) {
        this.outLinkCode = outLinkCode;
    }

    public List<NavListBean> getNavList() {
        return navList;
    }

    public void setNavList(List<NavListBean> navList) {
        this.navList = navList;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public int getIsClick() {
        return isClick;
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(toolType);
        dest.writeString(outLinkCode);
        // writeList writes the size, or -1 for a null list, then passes each child to writeValue.
        // writeValue records the class name and calls the child's writeToParcel, so deep trees
        // recurse this far.
        dest.writeList(navList);
        dest.writeInt(layout);
        dest.writeString(channelType);
        dest.writeInt(isClick);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** How a channel entry of the navigation is shown. */
    public enum ChannelType {
        /**
         * The constant names are lower case, so Enum.valueOf matches only the exact lower-case
         * text: valueOf("pull") returns pull, while valueOf("PULL") throws
         * IllegalArgumentException.
         */
        level, pull, title
    }
}
