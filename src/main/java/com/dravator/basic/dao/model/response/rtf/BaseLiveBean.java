/*
 * Describes one live or program item. All eleven fields are strings, including the times, the
 * state and the isPraise flag, so the class does no parsing or conversion. The object can pass
 * through a Parcel by writing the eleven strings in one fixed order, and the Parcel constructor
 * reads them back in that same order. Inserting, removing or reordering a field on only one side
 * shifts every later value into the wrong field.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BaseLiveBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class BaseLiveBean implements Parcelable {

    public static final Creator<BaseLiveBean> CREATOR = new Creator<BaseLiveBean>() {
        @Override
        public BaseLiveBean createFromParcel(Parcel in) {
            return new BaseLiveBean(in);
        }

        @Override
        public BaseLiveBean[] newArray(int size) {
            return new BaseLiveBean[size];
        }
    };

    private String sourceId;
    private String sourceName;
    private String liveType;
    private String publishTime;
    /**
     * Its spelling differs from publishTime. Gson matches keys by field name, so renaming it would
     * stop it being filled.
     */
    private String begintime;
    private String state;
    /**
     * The getter and setter for this field are named getMCoverImg_s and setMCoverImg_s, with the m
     * kept as part of the name.
     */
    private String mCoverImg_s;
    private String reporterName;
    private String mListpattern;
    private String description;
    /**
     * This is a string, not a boolean, so callers must compare its text rather than test it as a
     * flag.
     */
    private String isPraise;

    public BaseLiveBean() {
    }

    /**
     * Reads eleven strings in the order writeToParcel writes them. A null in any field survives
     * the round trip as null.
     */
    protected BaseLiveBean(Parcel in) {
        sourceId = in.readString();
        sourceName = in.readString();
        liveType = in.readString();
        publishTime = in.readString();
        begintime = in.readString();
        state = in.readString();
        mCoverImg_s = in.readString();
        reporterName = in.readString();
        mListpattern = in.readString();
        description = in.readString();
        isPraise = in.readString();
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getReporterName() {
        return reporterName;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public String getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(String mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    /**
     * This order must match the Parcel constructor exactly, since values are placed by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sourceId);
        dest.writeString(sourceName);
        dest.writeString(liveType);
        dest.writeString(publishTime);
        dest.writeString(begintime);
        dest.writeString(state);
        dest.writeString(mCoverImg_s);
        dest.writeString(reporterName);
        dest.writeString(mListpattern);
        dest.writeString(description);
        dest.writeString(isPraise);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
