/*
 * Describes one program entry: strings such as playUrl, shareUrl, coverImg, title and several ids,
 * three int fields, and a select flag. All eighteen of its own fields are flattened into an
 * Android Parcel after the base response fields. The Parcel constructor and writeToParcel list the
 * fields in the same fixed order. A new field must go at the same position in both, or every later
 * value is read from the wrong place.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * VodProgramBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class VodProgramBean extends BaseResponse {

    public static final Creator<VodProgramBean> CREATOR = new Creator<VodProgramBean>() {
        @Override
        public VodProgramBean createFromParcel(Parcel in) {
            return new VodProgramBean(in);
        }

        @Override
        public VodProgramBean[] newArray(int size) {
            return new VodProgramBean[size];
        }
    };

    private String playUrl;
    private String title;
    private String period;
    private String coverImg;
    private String id;
    /**
     * Travels as a byte. True is written as 1 and false as 0, so a round trip gives true → 1 →
     * true and false → 0 → false.
     */
    private boolean select;
    private String programId;
    private String pid;
    private String shareUrl;
    private String channelId;
    /**
     * type, chatRoomType and chatType are plain ints kept as received; an unset one parcels and
     * restores as 0.
     */
    private int type;
    private String roomId;
    private int chatRoomType;
    private int chatType;
    private String coverImg_s;
    private String createtime;
    private String summary;
    private String fileName;

    public VodProgramBean() {
    }

    /**
     * Reads the base fields first through super(in), then each of its own fields in declaration
     * order, which is also the order writeToParcel uses.
     */
    protected VodProgramBean(Parcel in) {
        super(in);
        // readString returns null where writeString wrote a null, so an absent string survives the
        // round trip as null rather than as an empty string.
        playUrl = in.readString();
        title = in.readString();
        period = in.readString();
        coverImg = in.readString();
        id = in.readString();
        // Compares against 0 rather than 1, so any non-zero byte counts as true.
        select = in.readByte() != 0;
        programId = in.readString();
        pid = in.readString();
        shareUrl = in.readString();
        channelId = in.readString();
        type = in.readInt();
        roomId = in.readString();
        chatRoomType = in.readInt();
        chatType = in.readInt();
        // coverImg_s and coverImg are separate strings, each read at its own position. Swapping
        // their writes would swap their values without raising any error.
        coverImg_s = in.readString();
        createtime = in.readString();
        summary = in.readString();
        fileName = in.readString();
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Writes the base fields first to match the super(in) call in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(playUrl);
        dest.writeString(title);
        dest.writeString(period);
        dest.writeString(coverImg);
        dest.writeString(id);
        // Mirrors the readByte in the Parcel constructor: 1 for true, 0 for false.
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeString(programId);
        dest.writeString(pid);
        dest.writeString(shareUrl);
        dest.writeString(channelId);
        // The three ints sit among the strings at fixed positions: type after channelId, and
        // chatRoomType and chatType after roomId. Reading a string where an int was written would
        // misalign everything after it.
        dest.writeInt(type);
        dest.writeString(roomId);
        dest.writeInt(chatRoomType);
        dest.writeInt(chatType);
        dest.writeString(coverImg_s);
        dest.writeString(createtime);
        dest.writeString(summary);
        dest.writeString(fileName);
    }
}
