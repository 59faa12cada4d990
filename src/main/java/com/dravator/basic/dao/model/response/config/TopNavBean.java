/*
 * Top-navigation settings: a search font colour, a default colour and a list of NavListBean
 * entries. It is parcelled as searchFontColor, navList, defaultColor, and read back in exactly
 * that sequence.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * TopNavBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class TopNavBean implements Parcelable {

    public static final Creator<TopNavBean> CREATOR = new Creator<TopNavBean>() {
        @Override
        public TopNavBean createFromParcel(Parcel in) {
            return new TopNavBean(in);
        }

        @Override
        public TopNavBean[] newArray(int size) {
            return new TopNavBean[size];
        }
    };

    private String searchFontColor;
    private List<NavListBean> navList;
    private String defaultColor;

    public TopNavBean() {
    }

    protected TopNavBean(Parcel in) {
        searchFontColor = in.readString();
        // The elements were written as NavListBean objects. readArrayList resolves their class
        // names with the given loader and runs NavListBean's CREATOR for each one. A list written
        // as null (count -1) reads back as null, and the raw result makes the assignment
        // unchecked.
        navList = in.readArrayList(TopNavBean.class.getClassLoader());
        defaultColor = in.readString();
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
        // Placing the list between the two strings fixes the layout. The Parcel constructor must
        // consume the string, then the list, then the string, or defaultColor is read from the
        // wrong position.
        dest.writeString(searchFontColor);
        dest.writeList(navList);
        dest.writeString(defaultColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
