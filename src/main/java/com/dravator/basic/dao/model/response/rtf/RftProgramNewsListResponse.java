/*
 * Holds one program entry of a list response and moves it across Android Parcel boundaries, on top
 * of what BaseResponse already writes. writeToParcel, readFromParcel and the Parcel constructor
 * all handle the base part first, then the same 31 values in the same order and with the same
 * types. A Parcel is read by position, so any change to one of these sequences must be made in all
 * three. CREATOR builds instances through the Parcel constructor, while the no-argument
 * constructor plus the setters serve code that fills an object field by field.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class RftProgramNewsListResponse extends BaseResponse {

    private String channelId;
    private String channelLiveUrl;
    private int chatRoomType;
    private int chatType;
    private String code; //当前节目单编号
    private String cover; //封面图
    private String cover_s;//缩略图
    private String createtime;
    private String id;//节目单编号
    private int isClose;
    private String liveCountDown;
    /**
     * Declared among the URL fields but serialized last in all three parcel methods, after type;
     * moving it in only one of them would shift every value read after that point.
     */
    private String liveUrl;
    private String mCarouselImg;
    private String mCoverImg1;
    private String mCoverImg2;
    private String mCoverImg3;
    private int mListpattern;
    private int offlineSort;
    private String offlineTime;
    private String playStateJson;
    private String programName;
    /**
     * Nested Parcelable, written with writeParcelable, which records the class name so the reader
     * can recreate it; a null value is written as a null name and comes back as null.
     */
    private ProgramVodNewsVo programVodNewsVo;
    private String publishTime;
    private String roomId;
    private String shareUrl;
    private String siteId;
    private int sort;
    private int state;
    private String summary;
    private String tally;
    private int type;

    /**
     * Leaves every String and the nested object null and every int 0 until setters run; used where
     * the object is filled field by field rather than read from a Parcel.
     */
    public RftProgramNewsListResponse() {
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelLiveUrl() {
        return channelLiveUrl;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    public String getCode() {
        return code;
    }

    public String getCover() {
        return cover;
    }

    public String getCover_s() {
        return cover_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public int getIsClose() {
        return isClose;
    }

    public String getLiveCountDown() {
        return liveCountDown;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public int getOfflineSort() {
        return offlineSort;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public String getPlayStateJson() {
        return playStateJson;
    }

    public String getProgramName() {
        return programName;
    }

    public ProgramVodNewsVo getProgramVodNewsVo() {
        return programVodNewsVo;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }

    public String getSummary() {
        return summary;
    }

    public String getTally() {
        return tally;
    }

    public int getType() {
        return type;
    }

    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelLiveUrl(String channelLiveUrl) {
        this.channelLiveUrl = channelLiveUrl;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover_s(String cover_s) {
        this.cover_s = cover_s;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public void setLiveCountDown(String liveCountDown) {
        this.liveCountDown = liveCountDown;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setOfflineSort(int offlineSort) {
        this.offlineSort = offlineSort;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setPlayStateJson(String playStateJson) {
        this.playStateJson = playStateJson;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramVodNewsVo(ProgramVodNewsVo programVodNewsVo) {
        this.programVodNewsVo = programVodNewsVo;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Reports no special content flags; the values written here are strings, ints and one nested
     * Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the base fields, then this class's values in a fixed order that both readers repeat;
     * writeString accepts null, so unset String fields round-trip as null. For example, code is
     * the fifth value after the base data (after channelId, channelLiveUrl, chatRoomType and
     * chatType) and is read back fifth.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first: the base class's data occupies the front of the parcel, and
        // super.readFromParcel and super(in) consume it before the fields below are read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.channelLiveUrl);
        dest.writeInt(this.chatRoomType);
        dest.writeInt(this.chatType);
        dest.writeString(this.code);
        dest.writeString(this.cover);
        dest.writeString(this.cover_s);
        dest.writeString(this.createtime);
        dest.writeString(this.id);
        dest.writeInt(this.isClose);
        dest.writeString(this.liveCountDown);
        // The four image fields and mListpattern are written here, between liveCountDown and
        // offlineSort, not in declaration order; the readers follow this write order, not the
        // field list.
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg3);
        dest.writeInt(this.mListpattern);
        dest.writeInt(this.offlineSort);
        dest.writeString(this.offlineTime);
        // playStateJson follows offlineTime, and both readers read it back at this position.
        dest.writeString(this.playStateJson);
        dest.writeString(this.programName);
        // flags are passed on so the nested object is written in the same context as this one, for
        // example when PARCELABLE_WRITE_RETURN_VALUE is set.
        dest.writeParcelable(this.programVodNewsVo, flags);
        dest.writeString(this.publishTime);
        dest.writeString(this.roomId);
        dest.writeString(this.shareUrl);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.state);
        dest.writeString(this.summary);
        dest.writeString(this.tally);
        dest.writeInt(this.type);
        dest.writeString(this.liveUrl);
    }

    /**
     * Refills an existing instance in place from a parcel positioned at the start of this object's
     * data, consuming exactly what writeToParcel produced; every field is overwritten, none is
     * merged.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.channelId = source.readString();
        this.channelLiveUrl = source.readString();
        this.chatRoomType = source.readInt();
        this.chatType = source.readInt();
        this.code = source.readString();
        this.cover = source.readString();
        this.cover_s = source.readString();
        this.createtime = source.readString();
        this.id = source.readString();
        this.isClose = source.readInt();
        this.liveCountDown = source.readString();
        this.mCarouselImg = source.readString();
        this.mCoverImg1 = source.readString();
        this.mCoverImg2 = source.readString();
        this.mCoverImg3 = source.readString();
        this.mListpattern = source.readInt();
        this.offlineSort = source.readInt();
        this.offlineTime = source.readString();
        this.playStateJson = source.readString();
        this.programName = source.readString();
        // The class loader of ProgramVodNewsVo lets the parcel resolve the class name that
        // writeParcelable recorded; a null written value yields null here.
        this.programVodNewsVo = source.readParcelable(ProgramVodNewsVo.class.getClassLoader());
        this.publishTime = source.readString();
        this.roomId = source.readString();
        this.shareUrl = source.readString();
        this.siteId = source.readString();
        this.sort = source.readInt();
        this.state = source.readInt();
        this.summary = source.readString();
        this.tally = source.readString();
        this.type = source.readInt();
        this.liveUrl = source.readString();
    }

    /**
     * Used by CREATOR; repeats the readFromParcel sequence after super(in), so a field added to
     * the layout needs the same read in both places as well as the write.
     */
    public RftProgramNewsListResponse(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.channelLiveUrl = in.readString();
        this.chatRoomType = in.readInt();
        this.chatType = in.readInt();
        this.code = in.readString();
        this.cover = in.readString();
        this.cover_s = in.readString();
        this.createtime = in.readString();
        this.id = in.readString();
        this.isClose = in.readInt();
        this.liveCountDown = in.readString();
        this.mCarouselImg = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg3 = in.readString();
        this.mListpattern = in.readInt();
        this.offlineSort = in.readInt();
        this.offlineTime = in.readString();
        this.playStateJson = in.readString();
        this.programName = in.readString();
        this.programVodNewsVo = in.readParcelable(ProgramVodNewsVo.class.getClassLoader());
        this.publishTime = in.readString();
        this.roomId = in.readString();
        this.shareUrl = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.state = in.readInt();
        this.summary = in.readString();
        this.tally = in.readString();
        this.type = in.readInt();
        this.liveUrl = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to unmarshal the type; createFromParcel
     * goes through the Parcel constructor, and newArray returns an array of the requested size
     * filled with nulls.
     */
    public static final Parcelable.Creator<RftProgramNewsListResponse> CREATOR = new Parcelable.Creator<RftProgramNewsListResponse>() {
        @Override
        public RftProgramNewsListResponse createFromParcel(Parcel source) {
            return new RftProgramNewsListResponse(source);
        }

        @Override
        public RftProgramNewsListResponse[] newArray(int size) {
            return new RftProgramNewsListResponse[size];
        }
    };

}
