/*
 * Top-navigation font settings: search background and font colours, a default colour, and a list
 * of NavListBean entries. writeToParcel emits the two search strings, the list and defaultColor in
 * that order. The Parcel constructor mirrors that order exactly.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * TopNavFont model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class TopNavFont implements Parcelable {

    public static final Creator<TopNavFont> CREATOR = new Creator<TopNavFont>() {
        @Override
        public TopNavFont createFromParcel(Parcel in) {
            return new TopNavFont(in);
        }

        @Override
        public TopNavFont[] newArray(int size) {
            return new TopNavFont[size];
        }
    };

    private String searchBgColor;
    private String searchFontColor;
    private List<NavListBean> navList;
    private String defaultColor;

    public TopNavFont() {
    }

    protected TopNavFont(Parcel in) {
        searchBgColor = in.readString();
        searchFontColor = in.readString();
        // Each element is rebuilt by resolving its written class name with this loader and calling
        // that class's CREATOR, so nested NavListBean children are restored too. A null navList
        // written as -1 comes back as null.
        navList = in.readArrayList(TopNavFont.class.getClassLoader());
        defaultColor = in.readString();
    }

    public String getSearchBgColor() {
        return searchBgColor;
    }

    public void setSearchBgColor(String searchBgColor) {
        this.searchBgColor = searchBgColor;
    }

    public String getSearchFontColor() {
        return searchFontColor;
    }

    public void setSearchFontColor(String searchFontColor) {
        this.searchFontColor = searchFontColor;
    }

    public List<NavListBean> getNavList() {
        return navList;
    }

    public void setNavList(List<NavListBean> navList) {
        this.navList = navList;
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public void setDefaultColor(String defaultColor) {
        this.defaultColor = defaultColor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four writes define the layout the constructor relies on. Moving the list before
        // searchFontColor, for instance, would make the constructor read a list count as a string.
        dest.writeString(searchBgColor);
        dest.writeString(searchFontColor);
        dest.writeList(navList);
        dest.writeString(defaultColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
