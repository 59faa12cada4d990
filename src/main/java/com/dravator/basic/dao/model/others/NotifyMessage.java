/*
 * Holds a pushed message as a Parcelable so it can travel in an Intent. writeToParcel writes the
 * thirteen fields in one fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two lists must stay in step. Setters let the sender fill
 * the message after the no-argument constructor.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A notification message mapped from a push, passed to the main screen as the "NotifyMessage"
 * extra so it can open the pushed content.
 */
public class NotifyMessage implements Parcelable {

    private String id;
    private String title;
    private int contentType;
    private int listpattern;
    private int isChild;
    private String pubUrl;
    private String msgType;
    private String msgCode;
    private String messageId;
    private String content;
    private String type;
    private String createtime;
    private String pushId;

    public NotifyMessage() {
    }

    /**
     * A Parcel is read in sequence with no field names, so each read must match the type and
     * position of its write in writeToParcel. Adding a field in one place only shifts every later
     * value: an extra int written before pubUrl would make pubUrl and everything after it read the
     * wrong data.
     */
    protected NotifyMessage(Parcel in) {
        id = in.readString();
        title = in.readString();
        contentType = in.readInt();
        listpattern = in.readInt();
        isChild = in.readInt();
        pubUrl = in.readString();
        msgType = in.readString();
        msgCode = in.readString();
        messageId = in.readString();
        content = in.readString();
        type = in.readString();
        createtime = in.readString();
        pushId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null: writeString records null and readString returns it, so unset fields
        // come back as null after the round trip.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(contentType);
        dest.writeInt(listpattern);
        dest.writeInt(isChild);
        dest.writeString(pubUrl);
        dest.writeString(msgType);
        dest.writeString(msgCode);
        dest.writeString(messageId);
        dest.writeString(content);
        dest.writeString(type);
        dest.writeString(createtime);
        dest.writeString(pushId);
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the parcel holds no file descriptors, which matches the plain
        // strings and ints written.
        return 0;
    }

    /**
     * Android rebuilds a Parcelable through this public static CREATOR field; without it, reading
     * the extra back fails.
     */
    public static final Creator<NotifyMessage> CREATOR = new Creator<NotifyMessage>() {
        @Override
        public NotifyMessage createFromParcel(Parcel in) {
            return new NotifyMessage(in);
        }

        @Override
        public NotifyMessage[] newArray(int size) {
            // Returns an array of nulls of the given size, used when a whole array of messages is
            // unparceled.
            return new NotifyMessage[size];
        }
    };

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

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * listpattern and isChild are ints here, while PushCustomBean carries the matching values as
     * strings.
     */
    public int getListpattern() {
        return listpattern;
    }

    public void setListpattern(int listpattern) {
        this.listpattern = listpattern;
    }

    public int getIsChild() {
        return isChild;
    }

    public void setIsChild(int isChild) {
        this.isChild = isChild;
    }

    public String getPubUrl() {
        return pubUrl;
    }

    public void setPubUrl(String pubUrl) {
        this.pubUrl = pubUrl;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

}
