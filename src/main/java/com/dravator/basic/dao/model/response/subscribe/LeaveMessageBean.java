/*
 * Holds one left message: its id, the media id it belongs to, text, read state and creation time.
 * It extends BaseResponse so it can also serve as a reply body, and parcels its fields after the
 * base fields in one fixed order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * LeaveMessageBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LeaveMessageBean extends BaseResponse {

    public static final Creator<LeaveMessageBean> CREATOR = new Creator<LeaveMessageBean>() {
        @Override
        public LeaveMessageBean createFromParcel(Parcel in) {
            return new LeaveMessageBean(in);
        }

        @Override
        public LeaveMessageBean[] newArray(int size) {
            return new LeaveMessageBean[size];
        }
    };

    private String id;
    private String mediaId;
    private String content;
    /**
     * An int that defaults to 0 when the JSON omits it. Its meaning depends on the codes the
     * server sends.
     */
    private int readState;
    /**
     * Kept as the server's string, without parsing. Sorting by it is only as correct as the
     * string's format allows.
     */
    private String createTime;

    public LeaveMessageBean() {
    }

    /**
     * Reads three strings, one int, then one string after the base fields. Moving readState would
     * make readInt consume part of a string and corrupt every field after it.
     */
    protected LeaveMessageBean(Parcel in) {
        super(in);
        id = in.readString();
        mediaId = in.readString();
        content = in.readString();
        readState = in.readInt();
        createTime = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Must stay in step with the parcel constructor. A new field is written and read at the same
     * position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(mediaId);
        dest.writeString(content);
        dest.writeInt(readState);
        dest.writeString(createTime);
    }
}
