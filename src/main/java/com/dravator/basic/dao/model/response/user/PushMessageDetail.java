/*
 * Plain Parcelable holding one pushed message's content, title, timing fields and creation time.
 * Unlike the response classes beside it, it extends nothing, so its parcel holds only its own five
 * fields. PushMessageDetailResponse carries it and writes it with writeValue.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PushMessageDetail model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PushMessageDetail implements Parcelable {

    public static final Creator<PushMessageDetail> CREATOR = new Creator<PushMessageDetail>() {
        @Override
        public PushMessageDetail createFromParcel(Parcel in) {
            return new PushMessageDetail(in);
        }

        @Override
        public PushMessageDetail[] newArray(int size) {
            return new PushMessageDetail[size];
        }
    };

    private String content;
    private String title;
    private int isTiming;
    private String timing;
    private String createtime;

    public PushMessageDetail() {
    }

    /**
     * Reads the five fields in the exact order writeToParcel writes them: content, title,
     * isTiming, timing, createtime.
     */
    protected PushMessageDetail(Parcel in) {
        content = in.readString();
        title = in.readString();
        // isTiming is carried as a full int rather than a byte, so any value the server sends
        // survives the round trip unchanged.
        isTiming = in.readInt();
        timing = in.readString();
        createtime = in.readString();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsTiming() {
        return isTiming;
    }

    public void setIsTiming(int isTiming) {
        this.isTiming = isTiming;
    }

    public String getTiming() {
        return timing;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(title);
        dest.writeInt(isTiming);
        dest.writeString(timing);
        dest.writeString(createtime);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
