/*
 * Holds one message record and serialises it field by field into an Android Parcel. The record has
 * text, sender and target user names, timestamp strings, and an optional attached resource with
 * path, length and pixel size. The Parcel constructor and writeToParcel form a pair: they handle
 * the same fifteen fields in the same order and with the same types. Reading a String where an int
 * was written would shift every later field. The no-argument constructor leaves Strings null and
 * ints zero, for code that fills the object through setters.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MessageBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MessageBean implements Parcelable {

    /**
     * Android looks up this public static CREATOR when unparcelling. That includes MessageBean
     * elements inside the list that MessageListResult reads.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel in) {
            return new MessageBean(in);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    private String userId;
    private String activityUrl;
    private int commentType;
    private String auditTime;
    private int resourceType;
    private String txt;
    private String id;
    private String resourcePath;
    private String userHeadImg;
    private String createtime;
    private String toUserName;
    private String userName;
    private String resourceLength;
    private int resourceWidth;
    private int resourceHeight;

    public MessageBean() {
    }

    /**
     * Reads in exactly the write order of writeToParcel. A null written with writeString reads
     * back as null.
     */
    protected MessageBean(Parcel in) {
        userId = in.readString();
        activityUrl = in.readString();
        commentType = in.readInt();
        auditTime = in.readString();
        resourceType = in.readInt();
        txt = in.readString();
        id = in.readString();
        resourcePath = in.readString();
        userHeadImg = in.readString();
        createtime = in.readString();
        toUserName = in.readString();
        userName = in.readString();
        // resourceLength is a String while width and height are ints, so reading switches to
        // readInt here. Keep these types matched with writeToParcel.
        resourceLength = in.readString();
        resourceWidth = in.readInt();
        resourceHeight = in.readInt();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getResourceLength() {
        return resourceLength;
    }

    public void setResourceLength(String resourceLength) {
        this.resourceLength = resourceLength;
    }

    public int getResourceWidth() {
        return resourceWidth;
    }

    public void setResourceWidth(int resourceWidth) {
        this.resourceWidth = resourceWidth;
    }

    public int getResourceHeight() {
        return resourceHeight;
    }

    public void setResourceHeight(int resourceHeight) {
        this.resourceHeight = resourceHeight;
    }

    /**
     * flags is not used. Every field is written unconditionally, and the String fields may be
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(activityUrl);
        dest.writeInt(commentType);
        dest.writeString(auditTime);
        dest.writeInt(resourceType);
        dest.writeString(txt);
        dest.writeString(id);
        dest.writeString(resourcePath);
        dest.writeString(userHeadImg);
        dest.writeString(createtime);
        dest.writeString(toUserName);
        dest.writeString(userName);
        dest.writeString(resourceLength);
        dest.writeInt(resourceWidth);
        dest.writeInt(resourceHeight);
    }

    /**
     * Zero declares that the parcel holds no file descriptors, which fits because every field is a
     * String or an int.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
