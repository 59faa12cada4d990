/*
 * Describes one programme guide entry: ids, title, play and playback addresses, start and end
 * times as longs, flags and a cover image. It can pass through a Parcel. Thirteen values are
 * written in one fixed order and read back in that order, each with the Parcel method that matches
 * its type: strings with writeString, booleans as one byte, long times with writeLong, the int
 * flag with writeInt, and the Object field with writeValue. A mismatch in either the order or the
 * method type shifts every value read after it.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * EPGBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class EPGBean implements Parcelable {

    public static final Creator<EPGBean> CREATOR = new Creator<EPGBean>() {
        @Override
        public EPGBean createFromParcel(Parcel in) {
            return new EPGBean(in);
        }

        @Override
        public EPGBean[] newArray(int size) {
            return new EPGBean[size];
        }
    };

    private String id;
    private String title;
    private String playBackUrl;
    private String createtime;
    /**
     * Stored in the Parcel as one byte, 1 for true and 0 for false.
     */
    private boolean shield;
    private String playUrl;
    private String channelId;
    /**
     * Written with writeLong and read with readLong. Switching either side to int would shift
     * every later field.
     */
    private long startTime;
    /**
     * An int despite its is-prefix, so callers compare its value rather than treat it as a
     * boolean.
     */
    private int isBroadcastImg;
    private long endTime;
    /**
     * Typed as Object, so only what writeValue can encode survives a Parcel round trip. A value of
     * an unsupported type makes writeToParcel throw.
     */
    private Object epgBean;
    private boolean live;
    private String coverImg;

    public EPGBean() {
    }

    /**
     * Reads the values in the exact order of writeToParcel. Any non-zero byte becomes true for the
     * two booleans.
     */
    protected EPGBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        playBackUrl = in.readString();
        createtime = in.readString();
        shield = in.readByte() != 0;
        playUrl = in.readString();
        channelId = in.readString();
        startTime = in.readLong();
        isBroadcastImg = in.readInt();
        endTime = in.readLong();
        // readValue uses the stored type tag and this loader to rebuild whatever kind of object
        // was written. A null comes back as null.
        epgBean = in.readValue(EPGBean.class.getClassLoader());
        live = in.readByte() != 0;
        coverImg = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlayBackUrl() {
        return playBackUrl;
    }

    public void setPlayBackUrl(String playBackUrl) {
        this.playBackUrl = playBackUrl;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public boolean isShield() {
        return shield;
    }

    public void setShield(boolean shield) {
        this.shield = shield;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getIsBroadcastImg() {
        return isBroadcastImg;
    }

    public void setIsBroadcastImg(int isBroadcastImg) {
        this.isBroadcastImg = isBroadcastImg;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public Object getEpgBean() {
        return epgBean;
    }

    public void setEpgBean(Object epgBean) {
        this.epgBean = epgBean;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    /**
     * Keep this sequence, including the type of each write, identical to the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(playBackUrl);
        dest.writeString(createtime);
        dest.writeByte((byte) (shield ? 1 : 0));
        dest.writeString(playUrl);
        dest.writeString(channelId);
        dest.writeLong(startTime);
        dest.writeInt(isBroadcastImg);
        dest.writeLong(endTime);
        dest.writeValue(epgBean);
        dest.writeByte((byte) (live ? 1 : 0));
        dest.writeString(coverImg);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
