/*
 * Describes one exam entry, with a title, start and end time strings, several int fields, sample
 * and cover addresses and a redirect address, and lets the entry travel in a Parcel. The Parcel
 * constructor and writeToParcel walk all twelve fields in one fixed order, strings and ints
 * interleaved. Reading must mirror writing exactly, because a Parcel stores no field names and one
 * misplaced read shifts every value after it. ExamListBean holds these entries in a list and
 * parcels them through writeList.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ExamBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ExamBean implements Parcelable {

    public static final Creator<ExamBean> CREATOR = new Creator<ExamBean>() {
        @Override
        public ExamBean createFromParcel(Parcel in) {
            return new ExamBean(in);
        }

        @Override
        public ExamBean[] newArray(int size) {
            return new ExamBean[size];
        }
    };

    private String examTitle;
    /**
     * The int fields stay at 0 when the server JSON lacks their key, because Gson keeps the field
     * defaults.
     */
    private int isLimitTime;
    /**
     * startTime and endTime are kept as the strings the server sent; nothing here parses or
     * compares them, so an end before the start passes through unchanged.
     */
    private String startTime;
    private String endTime;
    private int isAnswer;
    private String sampleUrl;
    private int integral;
    private int isUpLimit;
    private int examType;
    private int maxBarrier;
    private String coverImg;
    private String ryredirect;

    public ExamBean() {
    }

    /**
     * Each read must match the write at the same position in writeToParcel: readString for the
     * String fields, readInt for the int fields.
     */
    protected ExamBean(Parcel in) {
        examTitle = in.readString();
        isLimitTime = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        isAnswer = in.readInt();
        sampleUrl = in.readString();
        integral = in.readInt();
        isUpLimit = in.readInt();
        examType = in.readInt();
        maxBarrier = in.readInt();
        coverImg = in.readString();
        ryredirect = in.readString();
    }

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public int getIsLimitTime() {
        return isLimitTime;
    }

    public void setIsLimitTime(int isLimitTime) {
        this.isLimitTime = isLimitTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

    public String getSampleUrl() {
        return sampleUrl;
    }

    public void setSampleUrl(String sampleUrl) {
        this.sampleUrl = sampleUrl;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getIsUpLimit() {
        return isUpLimit;
    }

    public void setIsUpLimit(int isUpLimit) {
        this.isUpLimit = isUpLimit;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public int getMaxBarrier() {
        return maxBarrier;
    }

    public void setMaxBarrier(int maxBarrier) {
        this.maxBarrier = maxBarrier;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    /**
     * The address the exam opens at (a web page or a client route).
     */
    public String getRyredirect() {
        return ryredirect;
    }

    public void setRyredirect(String ryredirect) {
        this.ryredirect = ryredirect;
    }

    /**
     * Writes the fields in declaration order; because the Parcel keeps no names, changing this
     * order without changing the constructor makes later reads pick up the wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(examTitle);
        dest.writeInt(isLimitTime);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(isAnswer);
        dest.writeString(sampleUrl);
        dest.writeInt(integral);
        dest.writeInt(isUpLimit);
        dest.writeInt(examType);
        dest.writeInt(maxBarrier);
        dest.writeString(coverImg);
        dest.writeString(ryredirect);
    }

    @Override
    public int describeContents() {
        // 0 tells the platform no file descriptors are inside.
        return 0;
    }
}
