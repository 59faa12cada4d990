/*
 * Holds one splash-screen advert from a response and carries it between Android components through
 * Parcel. The getters and setters store values as given. isSupportSkip, isPriority and isVideo
 * turn int fields into booleans by comparing them with 1, 1 and 2. A Parcel keeps no field names,
 * so writeToParcel and readFromParcel must visit the fields in the same order with matching types.
 * The Parcel constructor, and through it CREATOR, both go through readFromParcel, so that method
 * is the only read path.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/***
 *
 * 开屏广告数据
 *
 */
public class AdvertBean implements Parcelable {

    private String id;
    private String title;
    /***
     *  2为视频广告
     */
    private int type;
    private String label;
    private String advertUrl;
    private String launchId;
    private int sort;
    private String videoUrl;
    private String coverPath;
    private long videoDuration;
    private List<AdvertFileBean> picList;
    private List<AdvertTimeBean> validTimeList;
    private List<AdvertChannelBean> channelList;

    public int getChannelStation() {
        return channelStation;
    }

    public void setChannelStation(int channelStation) {
        this.channelStation = channelStation;
    }

    private int channelStation;

    /**
     * 广告优先等级
     */
    private int priority;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * 是否设置跳过按钮
     */
    private int whetherSetSkip;

    public int getWhetherSetSkip() {
        return whetherSetSkip;
    }

    public void setWhetherSetSkip(int whetherSetSkip) {
        this.whetherSetSkip = whetherSetSkip;
    }

    /**
     * displayDuration is an int while videoDuration is a long. The parcel code uses
     * writeInt/readInt and writeLong/readLong to match, and mixing up either pair would shift
     * every later read.
     */
    private int displayDuration;

    public int getDisplayDuration() {
        return displayDuration;
    }

    public void setDisplayDuration(int displayDuration) {
        this.displayDuration = displayDuration;
    }

    public AdvertBean() {

    }

    /**
     * Rebuilds an instance by delegating to readFromParcel. CREATOR calls this constructor when
     * unmarshalling.
     */
    public AdvertBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Only the value 1 enables skipping. For example, 0 or 2 both return false.
     */
    public boolean isSupportSkip(){
        return whetherSetSkip == 1;
    }

    /**
     * Only 1 counts as priority. A priority of 3 returns false here, though getPriority still
     * returns 3.
     */
    public boolean isPriority() {
        return this.priority == 1;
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

    public int getType() {
        return type;
    }

    /***
     * 是否是视频广告
     */
    public boolean isVideo() {
        return type == 2;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public String getLaunchId() {
        return launchId;
    }

    public void setLaunchId(String launchId) {
        this.launchId = launchId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public List<AdvertFileBean> getPicList() {
        return picList;
    }

    public void setPicList(List<AdvertFileBean> picList) {
        this.picList = picList;
    }

    public List<AdvertTimeBean> getValidTimeList() {
        return validTimeList;
    }

    public void setValidTimeList(List<AdvertTimeBean> validTimeList) {
        this.validTimeList = validTimeList;
    }

    public List<AdvertChannelBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<AdvertChannelBean> channelList) {
        this.channelList = channelList;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * Returns 0 because writeToParcel writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings and lists may be null. writeString and writeTypedList record the null, and
     * readString and createTypedArrayList give it back, so an absent list returns as null rather
     * than as an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.label);
        dest.writeString(this.advertUrl);
        dest.writeString(this.launchId);
        dest.writeInt(this.sort);
        dest.writeString(this.videoUrl);
        dest.writeString(this.coverPath);
        dest.writeTypedList(this.picList);
        dest.writeTypedList(this.validTimeList);
        dest.writeTypedList(this.channelList);
        dest.writeInt(this.channelStation);
        dest.writeInt(this.priority);
        dest.writeInt(this.whetherSetSkip);
        // videoDuration is written last and read back last in readFromParcel.
        dest.writeInt(this.displayDuration);
        dest.writeLong(this.videoDuration);
    }

    /**
     * Reads in the order writeToParcel writes. A field added to one method must go at the same
     * position in the other. Because it is public, it can also refill an instance that already
     * exists.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.type = source.readInt();
        this.label = source.readString();
        this.advertUrl = source.readString();
        this.launchId = source.readString();
        this.sort = source.readInt();
        this.videoUrl = source.readString();
        this.coverPath = source.readString();
        // Each element is built by its class's own CREATOR, so AdvertFileBean, AdvertTimeBean and
        // AdvertChannelBean must also read back in the order they write.
        this.picList = source.createTypedArrayList(AdvertFileBean.CREATOR);
        this.validTimeList = source.createTypedArrayList(AdvertTimeBean.CREATOR);
        this.channelList = source.createTypedArrayList(AdvertChannelBean.CREATOR);
        this.channelStation = source.readInt();
        this.priority = source.readInt();
        this.whetherSetSkip = source.readInt();
        this.displayDuration = source.readInt();
        this.videoDuration = source.readLong();
    }

    /**
     * Android finds this static field by name when unmarshalling, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<AdvertBean> CREATOR = new Creator<AdvertBean>() {
        @Override
        public AdvertBean createFromParcel(Parcel source) {
            return new AdvertBean(source);
        }

        @Override
        public AdvertBean[] newArray(int size) {
            return new AdvertBean[size];
        }
    };
}
