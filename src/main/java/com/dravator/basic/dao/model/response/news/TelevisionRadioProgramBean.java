/*
 * Parcelable holder with no base class for one program entry. Its fields are a program name, two
 * image strings, a list pattern int, a publish time, a code and an id, a nested
 * RftProgramNewsListResponse, a countdown string, start and end times as longs, a channel id, an
 * isClose int and a live URL. The fourteen fields are read back by the protected constructor in
 * the exact order writeToParcel writes them. The nested object goes through writeValue/readValue
 * and every other field through a typed call. mListpattern has both a getter and a setter under
 * two spellings.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.response.rtf.RftProgramNewsListResponse;

/**
 * TelevisionRadioProgramBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class TelevisionRadioProgramBean implements Parcelable {

    public static final Creator<TelevisionRadioProgramBean> CREATOR = new Creator<TelevisionRadioProgramBean>() {
        @Override
        public TelevisionRadioProgramBean createFromParcel(Parcel in) {
            return new TelevisionRadioProgramBean(in);
        }

        @Override
        public TelevisionRadioProgramBean[] newArray(int size) {
            return new TelevisionRadioProgramBean[size];
        }
    };

    private String programName;
    private String mCarouselImg;
    private String cover_s;
    private int mListpattern;
    private String publishTime;
    private String code;
    private String id;
    private RftProgramNewsListResponse programVodData;
    private String liveCountDown;
    private long startTime;
    private long endTime;
    private String channelId;
    private int isClose;
    private String channelLiveUrl;

    public TelevisionRadioProgramBean() {
    }

    protected TelevisionRadioProgramBean(Parcel in) {
        programName = in.readString();
        mCarouselImg = in.readString();
        cover_s = in.readString();
        mListpattern = in.readInt();
        publishTime = in.readString();
        code = in.readString();
        id = in.readString();
        // readValue reads the tag that writeValue stored for the nested object's runtime type and
        // rebuilds it with this class's loader. The cast assumes the value written was a
        // RftProgramNewsListResponse, and a null value reads back as null.
        programVodData = (RftProgramNewsListResponse) in.readValue(TelevisionRadioProgramBean.class.getClassLoader());
        liveCountDown = in.readString();
        // startTime and endTime are written and read as 64-bit longs; reading one with readInt
        // would take only half of it and shift every following field.
        startTime = in.readLong();
        endTime = in.readLong();
        channelId = in.readString();
        isClose = in.readInt();
        channelLiveUrl = in.readString();
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getMCarouselImg() {
        return mCarouselImg;
    }

    public void setMCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    /**
     * Lowercase-m alias of getMCarouselImg that reads the same field.
     */
    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public String getCover_s() {
        return cover_s;
    }

    public void setCover_s(String cover_s) {
        this.cover_s = cover_s;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Both getter spellings and both setter spellings of mListpattern share one int field, so a
     * write through either setter shows through either getter.
     */
    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RftProgramNewsListResponse getProgramVodData() {
        return programVodData;
    }

    public void setProgramVodData(RftProgramNewsListResponse programVodData) {
        this.programVodData = programVodData;
    }

    public String getLiveCountDown() {
        return liveCountDown;
    }

    public void setLiveCountDown(String liveCountDown) {
        this.liveCountDown = liveCountDown;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getIsClose() {
        return isClose;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public String getChannelLiveUrl() {
        return channelLiveUrl;
    }

    public void setChannelLiveUrl(String channelLiveUrl) {
        this.channelLiveUrl = channelLiveUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(programName);
        dest.writeString(mCarouselImg);
        dest.writeString(cover_s);
        dest.writeInt(mListpattern);
        dest.writeString(publishTime);
        dest.writeString(code);
        dest.writeString(id);
        // writeValue chooses the encoding from the object's runtime type; if programVodData is
        // neither null nor a type Parcel supports, this call throws a RuntimeException.
        dest.writeValue(programVodData);
        dest.writeString(liveCountDown);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(channelId);
        dest.writeInt(isClose);
        dest.writeString(channelLiveUrl);
    }

    @Override
    public int describeContents() {
        // Zero content flags: the parcel carries no file descriptors.
        return 0;
    }
}
