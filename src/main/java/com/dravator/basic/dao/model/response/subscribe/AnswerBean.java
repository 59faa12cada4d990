/*
 * Holds one answer's id, fileUrl, mediaId, readState, content, duration and createTime and moves
 * them across an Android Parcel. It implements Parcelable directly, so there are no base fields.
 * The Parcel constructor reads the seven values, strings and ints interleaved, in exactly the
 * order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AnswerBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AnswerBean implements Parcelable {

    public static final Creator<AnswerBean> CREATOR = new Creator<AnswerBean>() {
        @Override
        public AnswerBean createFromParcel(Parcel in) {
            return new AnswerBean(in);
        }

        @Override
        public AnswerBean[] newArray(int size) {
            return new AnswerBean[size];
        }
    };

    private String id;
    private String fileUrl;
    private String mediaId;
    /**
     * readState and duration are plain ints kept as received. No unit or range is applied here,
     * and an unset one parcels as 0.
     */
    private int readState;
    private String content;
    private int duration;
    private String createTime;

    public AnswerBean() {
    }

    /**
     * The two readInt calls sit at the fourth and sixth positions; reading a string at either
     * place would misalign every value after it.
     */
    protected AnswerBean(Parcel in) {
        id = in.readString();
        fileUrl = in.readString();
        mediaId = in.readString();
        readState = in.readInt();
        content = in.readString();
        duration = in.readInt();
        createTime = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(fileUrl);
        dest.writeString(mediaId);
        dest.writeInt(readState);
        dest.writeString(content);
        dest.writeInt(duration);
        dest.writeString(createTime);
    }

    /**
     * 0 tells Parcel that no file descriptors are included, since only strings and ints are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
