/*
 * Holds the colour string for the personal page's login button, which defaults to a fixed hex
 * value, and moves it through Parcel as a single string.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalFont implements Parcelable {

    private String loginBtn = "#02A5E6";

    public String getLoginBtn() {
        return loginBtn;
    }

    public void setLoginBtn(String loginBtn) {
        this.loginBtn = loginBtn;
    }

    public PersonalFont() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.loginBtn);
    }

    /**
     * Replaces the declared default with whatever was written, including null if null was
     * parcelled.
     */
    public PersonalFont(Parcel in) {
        this.loginBtn = in.readString();
    }

    public static final Creator<PersonalFont> CREATOR = new Creator<PersonalFont>() {
        @Override
        public PersonalFont createFromParcel(Parcel source) {
            return new PersonalFont(source);
        }

        @Override
        public PersonalFont[] newArray(int size) {
            return new PersonalFont[size];
        }
    };
}
