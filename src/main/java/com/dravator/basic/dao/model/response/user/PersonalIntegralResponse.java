/*
 * Response model holding an int availableIntegral and two strings, gradeName and grade, each with
 * a setter. The Parcel constructor and writeToParcel both handle the base state first and then
 * these three fields in that order, which keeps a round trip aligned.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * PersonalIntegralResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PersonalIntegralResponse extends BaseResponse {

    public static final Creator<PersonalIntegralResponse> CREATOR = new Creator<PersonalIntegralResponse>() {
        @Override
        public PersonalIntegralResponse createFromParcel(Parcel in) {
            return new PersonalIntegralResponse(in);
        }

        @Override
        public PersonalIntegralResponse[] newArray(int size) {
            return new PersonalIntegralResponse[size];
        }
    };

    private int availableIntegral;
    private String gradeName;
    private String grade;

    public PersonalIntegralResponse() {
    }

    protected PersonalIntegralResponse(Parcel in) {
        super(in);
        // availableIntegral is a primitive, so a missing JSON value and a real 0 look the same
        // here and after a round trip.
        availableIntegral = in.readInt();
        gradeName = in.readString();
        grade = in.readString();
    }

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public void setAvailableIntegral(int availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(availableIntegral);
        // gradeName and grade are both strings, so swapping their order here without swapping the
        // reads would exchange them without any error; a null string survives as null.
        dest.writeString(gradeName);
        dest.writeString(grade);
    }
}
