/*
 * Holds a user's profile details (nickname, email, phone, gender, birth, generation and age group)
 * as seven strings, so they can be passed between Android components through a Parcel.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailBean implements Parcelable {
    private String nickname;
    private String email;
    private String cellphone;
    private String gender;
    private String birth;
    private String generation;
    private String ageGroup;
    public DetailBean() {
    }
    /**
     * Reads the seven strings in the same order writeToParcel writes them, and a null comes back
     * as null. Because every field is a String, swapping two lines would not fail; it would
     * silently put values into the wrong fields.
     */
    public DetailBean(Parcel in) {
        nickname = in.readString();
        email = in.readString();
        cellphone = in.readString();
        gender = in.readString();
        birth = in.readString();
        generation = in.readString();
        ageGroup = in.readString();
    }
    public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
        @Override
        public DetailBean createFromParcel(Parcel in) {
            return new DetailBean(in);
        }
        @Override
        public DetailBean[] newArray(int size) {
            return new DetailBean[size];
        }
    };
    public void setCellphone( String cellphone) {
        this.cellphone = cellphone;
    }
    public void setGender( String gender) {
        this.gender = gender;
    }
    public void setNickname( String nickname) {
        this.nickname = nickname;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(nickname);
        out.writeString(email);
        out.writeString(cellphone);
        out.writeString(gender);
        out.writeString(birth);
        out.writeString(generation);
        out.writeString(ageGroup);
    }
}
