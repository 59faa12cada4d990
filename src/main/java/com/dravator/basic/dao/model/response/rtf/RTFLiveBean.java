/*
 * Holds one live-stream item and extends BaseLiveBean. The item has an id, title, stream and share
 * URLs, channel and program names, cover images, room and chat settings, switch and status ints,
 * and one boolean for recording. In this file, BaseLiveBean's values are reached only through
 * inherited getters and setters. Parcelling writes the nineteen own fields first and then eight
 * inherited String values via getters. The Parcel constructor reads the same sequence and passes
 * the last eight to the matching setters. A field added here or in BaseLiveBean must take the same
 * position in both methods.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * RTFLiveBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class RTFLiveBean extends BaseLiveBean implements Parcelable {

    /**
     * LiveListResult's readArrayList rebuilds each of its elements through this CREATOR.
     */
    public static final Creator<RTFLiveBean> CREATOR = new Creator<RTFLiveBean>() {
        @Override
        public RTFLiveBean createFromParcel(Parcel in) {
            return new RTFLiveBean(in);
        }

        @Override
        public RTFLiveBean[] newArray(int size) {
            return new RTFLiveBean[size];
        }
    };

    private String id;
    private int linkType;
    private String title;
    private String otherUrl;
    private String channelName;
    private String url;
    private String createtime;
    private int isBroadcastImg;
    private String coverImg;
    private boolean openRecord;
    private String shareUrl;
    private String coverImg_s;
    private int shieldStatus;
    private String liveProgramName;
    private String roomId;
    private int chatRoomType;
    private int chatType;
    private int type;
    private int recordSwitch;

    public RTFLiveBean() {
    }

    /**
     * Implicitly runs BaseLiveBean's no-argument constructor first. The inherited values are then
     * overwritten through setters at the end of this constructor.
     */
    protected RTFLiveBean(Parcel in) {
        id = in.readString();
        linkType = in.readInt();
        title = in.readString();
        otherUrl = in.readString();
        channelName = in.readString();
        url = in.readString();
        createtime = in.readString();
        isBroadcastImg = in.readInt();
        coverImg = in.readString();
        // The boolean is stored as one byte, and any non-zero byte reads as true.
        openRecord = in.readByte() != 0;
        shareUrl = in.readString();
        coverImg_s = in.readString();
        shieldStatus = in.readInt();
        liveProgramName = in.readString();
        roomId = in.readString();
        chatRoomType = in.readInt();
        chatType = in.readInt();
        type = in.readInt();
        recordSwitch = in.readInt();
        // From here on the values belong to BaseLiveBean. The setter order must match the getter
        // order at the end of writeToParcel, from begintime first to publishTime last.
        setBegintime(in.readString());
        setState(in.readString());
        setMCoverImg_s(in.readString());
        setReporterName(in.readString());
        setMListpattern(in.readString());
        setDescription(in.readString());
        setIsPraise(in.readString());
        setPublishTime(in.readString());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getIsBroadcastImg() {
        return isBroadcastImg;
    }

    public void setIsBroadcastImg(int isBroadcastImg) {
        this.isBroadcastImg = isBroadcastImg;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public boolean isOpenRecord() {
        return openRecord;
    }

    public void setOpenRecord(boolean openRecord) {
        this.openRecord = openRecord;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public int getShieldStatus() {
        return shieldStatus;
    }

    public void setShieldStatus(int shieldStatus) {
        this.shieldStatus = shieldStatus;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRecordSwitch() {
        return recordSwitch;
    }

    public void setRecordSwitch(int recordSwitch) {
        this.recordSwitch = recordSwitch;
    }

    /**
     * flags is ignored. Own fields are written first, in declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(linkType);
        dest.writeString(title);
        dest.writeString(otherUrl);
        dest.writeString(channelName);
        dest.writeString(url);
        dest.writeString(createtime);
        dest.writeInt(isBroadcastImg);
        dest.writeString(coverImg);
        // Written as 1 or 0 to pair with the != 0 test on read.
        dest.writeByte((byte) (openRecord ? 1 : 0));
        dest.writeString(shareUrl);
        dest.writeString(coverImg_s);
        dest.writeInt(shieldStatus);
        dest.writeString(liveProgramName);
        dest.writeString(roomId);
        dest.writeInt(chatRoomType);
        dest.writeInt(chatType);
        dest.writeInt(type);
        dest.writeInt(recordSwitch);
        // Inherited values are appended through getters, in the order the Parcel constructor's
        // setters expect.
        dest.writeString(getBegintime());
        dest.writeString(getState());
        dest.writeString(getMCoverImg_s());
        dest.writeString(getReporterName());
        dest.writeString(getMListpattern());
        dest.writeString(getDescription());
        dest.writeString(getIsPraise());
        dest.writeString(getPublishTime());
    }

    /**
     * Zero means no file descriptors, since only Strings, ints and a byte are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
