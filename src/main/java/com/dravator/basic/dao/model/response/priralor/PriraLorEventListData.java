/*
 * Describes one event entry on top of BaseResponse: id, creation time, content, a publish flag,
 * the poster's name and avatar, and a list of attachments. The object can pass through a Parcel.
 * The parent's data goes first, then the fields in one fixed order that the constructor and
 * writeToParcel must both follow. Any field added to one side has to be added at the same position
 * on the other, or every later value is read from the wrong place.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * PriraLorEventListData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PriraLorEventListData extends BaseResponse {

    public static final Creator<PriraLorEventListData> CREATOR = new Creator<PriraLorEventListData>() {
        @Override
        public PriraLorEventListData createFromParcel(Parcel in) {
            return new PriraLorEventListData(in);
        }

        @Override
        public PriraLorEventListData[] newArray(int size) {
            return new PriraLorEventListData[size];
        }
    };

    private String id;
    private String createTime;
    private String content;
    private boolean publish;
    /**
     * Its elements are PriraLorAttachData objects. Each one is written with its own writeToParcel
     * when the list is parceled.
     */
    private List<PriraLorAttachData> attachmentList;
    private String userName;
    private String avatar;

    public PriraLorEventListData() {
    }

    /**
     * The parent's block is consumed first, and the reads below follow the write order exactly.
     */
    protected PriraLorEventListData(Parcel in) {
        super(in);
        id = in.readString();
        createTime = in.readString();
        content = in.readString();
        // The boolean is stored as a byte, so any non-zero byte reads as true.
        publish = in.readByte() != 0;
        // The class loader passed here is used to resolve each attachment's class from the tag
        // that writeList stored. A null list comes back as null.
        attachmentList = in.readArrayList(PriraLorEventListData.class.getClassLoader());
        userName = in.readString();
        avatar = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isPublish() {
        return publish;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public List<PriraLorAttachData> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<PriraLorAttachData> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent is written before these fields to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(createTime);
        dest.writeString(content);
        dest.writeByte((byte) (publish ? 1 : 0));
        dest.writeList(attachmentList);
        dest.writeString(userName);
        dest.writeString(avatar);
    }
}
