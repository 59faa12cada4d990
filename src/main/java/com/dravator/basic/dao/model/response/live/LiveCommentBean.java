/*
 * Represents one comment entry with several ids (id, siteId, userId, giftRecordId, liveId), name
 * and head-image strings, text content, an int type, and two optional nested objects, an
 * ActivityInfoBean and a GiftRecordEntity. It parcels everything itself in declaration order. The
 * nested objects go through writeValue and readValue, which tag each value with its kind, so a
 * null nested object round-trips as null. The Parcel constructor and writeToParcel must stay in
 * the same order.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * LiveCommentBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LiveCommentBean implements Parcelable {

    public static final Creator<LiveCommentBean> CREATOR = new Creator<LiveCommentBean>() {
        @Override
        public LiveCommentBean createFromParcel(Parcel in) {
            return new LiveCommentBean(in);
        }

        @Override
        public LiveCommentBean[] newArray(int size) {
            return new LiveCommentBean[size];
        }
    };

    private String id;
    private String siteId;
    private String userId;
    private ActivityInfoBean activityInfo;
    private String createtime;
    /**
     * giftRecordId is a separate string from the nested giftRecord, and nothing in the class keeps
     * the two in step.
     */
    private String giftRecordId;
    private String userHead;
    private String userName;
    /**
     * Stored as received. This class does not use it to decide whether activityInfo or giftRecord
     * is set.
     */
    private int type;
    private GiftRecordEntity giftRecord;
    private String content;
    private String liveId;
    /**
     * userName, newUserName and dftName are three independent strings, and the class has no rule
     * for which one applies.
     */
    private String newUserName;
    private String dftName;

    public LiveCommentBean() {
    }

    protected LiveCommentBean(Parcel in) {
        id = in.readString();
        siteId = in.readString();
        userId = in.readString();
        // readValue uses this class's loader to find ActivityInfoBean's CREATOR. The cast throws
        // ClassCastException if the parcel holds a different type at this position.
        activityInfo = (ActivityInfoBean) in.readValue(LiveCommentBean.class.getClassLoader());
        createtime = in.readString();
        giftRecordId = in.readString();
        userHead = in.readString();
        userName = in.readString();
        type = in.readInt();
        // Follows the same pattern as activityInfo: a tagged value resolved through the class
        // loader and then cast. It is null when null was written.
        giftRecord = (GiftRecordEntity) in.readValue(LiveCommentBean.class.getClassLoader());
        content = in.readString();
        liveId = in.readString();
        newUserName = in.readString();
        dftName = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getGiftRecordId() {
        return giftRecordId;
    }

    public void setGiftRecordId(String giftRecordId) {
        this.giftRecordId = giftRecordId;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GiftRecordEntity getGiftRecord() {
        return giftRecord;
    }

    public void setGiftRecord(GiftRecordEntity giftRecord) {
        this.giftRecord = giftRecord;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getNewUserName() {
        return newUserName;
    }

    public void setNewUserName(String newUserName) {
        this.newUserName = newUserName;
    }

    public String getDftName() {
        return dftName;
    }

    public void setDftName(String dftName) {
        this.dftName = dftName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(siteId);
        dest.writeString(userId);
        // writeValue writes a type tag before the object, which is why the constructor reads it
        // with readValue rather than as a bare Parcelable.
        dest.writeValue(activityInfo);
        dest.writeString(createtime);
        dest.writeString(giftRecordId);
        dest.writeString(userHead);
        dest.writeString(userName);
        dest.writeInt(type);
        dest.writeValue(giftRecord);
        dest.writeString(content);
        dest.writeString(liveId);
        dest.writeString(newUserName);
        dest.writeString(dftName);
    }

    /**
     * Returns 0 because neither the strings nor the nested beans carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
