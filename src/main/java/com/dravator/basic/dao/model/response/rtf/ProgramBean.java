/*
 * Describes one program entry and carries it through an Android Parcel. The entry holds ids for
 * program, channel and room, chat settings, cover images, a share link, living and closed flags as
 * ints, a boolean select and a code string. The Parcel constructor reads the fourteen fields in
 * the same order writeToParcel writes them. ProgramListResult depends on that pairing when it
 * parcels its list of these beans.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ProgramBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ProgramBean implements Parcelable {

    public static final Creator<ProgramBean> CREATOR = new Creator<ProgramBean>() {
        @Override
        public ProgramBean createFromParcel(Parcel in) {
            return new ProgramBean(in);
        }

        @Override
        public ProgramBean[] newArray(int size) {
            return new ProgramBean[size];
        }
    };

    private String id;
    private String programName;
    private int isLiving;
    private String channelId;
    private String roomId;
    private int chatRoomType;
    private int chatType;
    private String cover;
    private String shareUrl;
    private String cover_s;
    private int isClose;
    private int type;
    private boolean select;
    private String code;

    public ProgramBean() {
    }

    /**
     * Order and types must mirror writeToParcel exactly. For example, isLiving is read with
     * readInt directly after programName is read with readString.
     */
    protected ProgramBean(Parcel in) {
        id = in.readString();
        programName = in.readString();
        isLiving = in.readInt();
        channelId = in.readString();
        roomId = in.readString();
        chatRoomType = in.readInt();
        chatType = in.readInt();
        cover = in.readString();
        shareUrl = in.readString();
        cover_s = in.readString();
        isClose = in.readInt();
        type = in.readInt();
        // The boolean travels as one byte, and any non-zero byte reads as true. So the 1 written
        // for true and the 0 for false round-trip exactly.
        select = in.readByte() != 0;
        code = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public int getIsLiving() {
        return isLiving;
    }

    public void setIsLiving(int isLiving) {
        this.isLiving = isLiving;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCover_s() {
        return cover_s;
    }

    public void setCover_s(String cover_s) {
        this.cover_s = cover_s;
    }

    public int getIsClose() {
        return isClose;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * flags is ignored, and fields are written in declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(programName);
        dest.writeInt(isLiving);
        dest.writeString(channelId);
        dest.writeString(roomId);
        dest.writeInt(chatRoomType);
        dest.writeInt(chatType);
        dest.writeString(cover);
        dest.writeString(shareUrl);
        dest.writeString(cover_s);
        dest.writeInt(isClose);
        dest.writeInt(type);
        // Written as 1 or 0 to match the != 0 test in the Parcel constructor.
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeString(code);
    }

    /**
     * Zero means no file descriptors are in the parcel; every field is a String, an int or a byte.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
