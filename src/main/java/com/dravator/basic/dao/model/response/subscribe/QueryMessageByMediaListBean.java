/*
 * Holds one message entry as eight strings: ids, the author's portrait, name and sign, creation
 * time, content and state. It implements Parcelable directly rather than through BaseResponse, so
 * it parcels only its own fields, with no base part. The Parcel constructor and writeToParcel
 * mirror each other field by field, so any change to one must be made to the other at the same
 * position. It is the element type of QueryMessageByMediaBean's list, which writes these entries
 * with writeList.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * QueryMessageByMediaListBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class QueryMessageByMediaListBean implements Parcelable {

    /**
     * Also the lookup target when a parent list is read back with readArrayList. Parcel finds this
     * field by reflection, so it must stay public static final and keep the name CREATOR.
     */
    public static final Creator<QueryMessageByMediaListBean> CREATOR = new Creator<QueryMessageByMediaListBean>() {
        @Override
        public QueryMessageByMediaListBean createFromParcel(Parcel in) {
            return new QueryMessageByMediaListBean(in);
        }

        @Override
        public QueryMessageByMediaListBean[] newArray(int size) {
            return new QueryMessageByMediaListBean[size];
        }
    };

    private String id;
    private String mediaId;
    private String userPortrait;
    private String userName;
    private String userSign;
    private String createTime;
    private String content;
    private String state;

    public QueryMessageByMediaListBean() {
    }

    /**
     * Eight readString calls in write order: id, mediaId, userPortrait, userName, userSign,
     * createTime, content, state. A field written as null reads back as null.
     */
    protected QueryMessageByMediaListBean(Parcel in) {
        id = in.readString();
        mediaId = in.readString();
        userPortrait = in.readString();
        userName = in.readString();
        userSign = in.readString();
        createTime = in.readString();
        content = in.readString();
        state = in.readString();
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

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(mediaId);
        dest.writeString(userPortrait);
        dest.writeString(userName);
        dest.writeString(userSign);
        dest.writeString(createTime);
        dest.writeString(content);
        dest.writeString(state);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
