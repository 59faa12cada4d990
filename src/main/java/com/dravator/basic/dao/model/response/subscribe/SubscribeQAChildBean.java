/*
 * Holds one child entry of a SubscribeQABean: file URL, the media side's portrait and name,
 * creation time, category, duration and content. It implements Parcelable directly. Its Parcel
 * constructor reads the seven fields in the same order writeToParcel writes them, which is what
 * lets the parent rebuild a child list with createTypedArrayList.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SubscribeQAChildBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SubscribeQAChildBean implements Parcelable {

    /**
     * SubscribeQABean passes this to createTypedArrayList, so each child stored inside a parent
     * parcel is rebuilt here.
     */
    public static final Creator<SubscribeQAChildBean> CREATOR = new Creator<SubscribeQAChildBean>() {
        @Override
        public SubscribeQAChildBean createFromParcel(Parcel in) {
            return new SubscribeQAChildBean(in);
        }

        @Override
        public SubscribeQAChildBean[] newArray(int size) {
            return new SubscribeQAChildBean[size];
        }
    };

    private String fileUrl;
    private String mediaPortrait;
    private String mediaName;
    private String createTime;
    /**
     * category and duration are the only int fields. They sit between createTime and content in
     * the parcel order, and reading either as a string would misalign everything after it.
     */
    private int category;
    private int duration;
    private String content;

    public SubscribeQAChildBean() {
    }

    /**
     * Seven reads matching the seven writes below. A null string field round-trips as null.
     */
    protected SubscribeQAChildBean(Parcel in) {
        fileUrl = in.readString();
        mediaPortrait = in.readString();
        mediaName = in.readString();
        createTime = in.readString();
        category = in.readInt();
        duration = in.readInt();
        content = in.readString();
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getMediaPortrait() {
        return mediaPortrait;
    }

    public void setMediaPortrait(String mediaPortrait) {
        this.mediaPortrait = mediaPortrait;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileUrl);
        dest.writeString(mediaPortrait);
        dest.writeString(mediaName);
        dest.writeString(createTime);
        dest.writeInt(category);
        dest.writeInt(duration);
        dest.writeString(content);
    }

    /**
     * Returns 0 because nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
