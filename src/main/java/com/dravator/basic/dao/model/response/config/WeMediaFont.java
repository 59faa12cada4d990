/*
 * Holds two default tab colour strings, one general and one for the list tab, each with a hex
 * default, and moves them through Parcel in a fixed order.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class WeMediaFont implements Parcelable {

    private String tabDefaultColor = "#393939";
    /*** 融媒头条列表tab默认颜色*/
    private String listTabDefaultColor = "#666666";

    public String getListTabDefaultColor() {
        return listTabDefaultColor;
    }

    public void setListTabDefaultColor(String listTabDefaultColor) {
        this.listTabDefaultColor = listTabDefaultColor;
    }

    public String getTabDefaultColor() {
        return tabDefaultColor;
    }

    public void setTabDefaultColor(String tabDefaultColor) {
        this.tabDefaultColor = tabDefaultColor;
    }

    /**
     * Keeps the field defaults. AppThemeStyle.getWemedia returns a fresh instance built this way
     * whenever its field is null.
     */
    public WeMediaFont() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tabDefaultColor);
        dest.writeString(this.listTabDefaultColor);
    }

    /**
     * Reads tabDefaultColor and then listTabDefaultColor, matching writeToParcel. Reversing the
     * order would swap the two colours after a round trip.
     */
    public WeMediaFont(Parcel in) {
        this.tabDefaultColor = in.readString();
        this.listTabDefaultColor = in.readString();
    }

    public static final Creator<WeMediaFont> CREATOR = new Creator<WeMediaFont>() {
        @Override
        public WeMediaFont createFromParcel(Parcel source) {
            return new WeMediaFont(source);
        }

        @Override
        public WeMediaFont[] newArray(int size) {
            return new WeMediaFont[size];
        }
    };
}
