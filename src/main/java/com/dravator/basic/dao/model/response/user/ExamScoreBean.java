/*
 * Holds one exam score line, with title, integral and end time all as strings, and can cross
 * components in a Parcel. The three strings are written and read in the same order: examTitle,
 * integral, endTime.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ExamScoreBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ExamScoreBean implements Parcelable {

    public static final Creator<ExamScoreBean> CREATOR = new Creator<ExamScoreBean>() {
        @Override
        public ExamScoreBean createFromParcel(Parcel in) {
            return new ExamScoreBean(in);
        }

        @Override
        public ExamScoreBean[] newArray(int size) {
            return new ExamScoreBean[size];
        }
    };

    private String examTitle;
    /**
     * Kept as a String, unlike the int integral in ExamBean, so any arithmetic needs a parse
     * first, and a non-numeric value fails there, not here.
     */
    private String integral;
    private String endTime;

    public ExamScoreBean() {
    }

    /**
     * Reads mirror writeToParcel; a string written as null comes back null.
     */
    protected ExamScoreBean(Parcel in) {
        examTitle = in.readString();
        integral = in.readString();
        endTime = in.readString();
    }

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(examTitle);
        dest.writeString(integral);
        dest.writeString(endTime);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors in the parcel.
        return 0;
    }
}
