/*
 * Describes one special exam entry, with a title, time window strings, a type code and its
 * address, and can cross components in a Parcel. The six fields are written and read in one fixed
 * order: title, isLimitTime, startTime, endTime, specialType, url. A new field must take the same
 * position in both the Parcel constructor and writeToParcel, since the Parcel holds values only,
 * without names.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ExamSpecialBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ExamSpecialBean implements Parcelable {

    public static final Creator<ExamSpecialBean> CREATOR = new Creator<ExamSpecialBean>() {
        @Override
        public ExamSpecialBean createFromParcel(Parcel in) {
            return new ExamSpecialBean(in);
        }

        @Override
        public ExamSpecialBean[] newArray(int size) {
            return new ExamSpecialBean[size];
        }
    };

    private String title;
    /**
     * isLimitTime and specialType are ints that stay at 0 when the server JSON omits them, because
     * Gson keeps the field defaults.
     */
    private int isLimitTime;
    private String startTime;
    private String endTime;
    private int specialType;
    private String url;

    public ExamSpecialBean() {
    }

    /**
     * Reads must alternate string and int exactly as writeToParcel writes them; reading
     * specialType before endTime would take bytes from the wrong slot.
     */
    protected ExamSpecialBean(Parcel in) {
        title = in.readString();
        isLimitTime = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        specialType = in.readInt();
        url = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    /**
     * The address the special exam opens at.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(isLimitTime);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(specialType);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // 0: nothing in the parcel is a file descriptor.
        return 0;
    }
}
