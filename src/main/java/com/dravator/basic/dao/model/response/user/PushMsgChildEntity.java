/*
 * One push message as listed in PushMessageResponse, with ten fields: text, timing, type and
 * content references, a url and an id. It is Parcelable on its own, without BaseResponse, so its
 * parcel holds only these fields, written and read in one fixed order. PushMessageResponse carries
 * a list of them through writeList, which records this class's name with each item.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PushMsgChildEntity model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PushMsgChildEntity implements Parcelable {

    public static final Creator<PushMsgChildEntity> CREATOR = new Creator<PushMsgChildEntity>() {
        @Override
        public PushMsgChildEntity createFromParcel(Parcel in) {
            return new PushMsgChildEntity(in);
        }

        @Override
        public PushMsgChildEntity[] newArray(int size) {
            return new PushMsgChildEntity[size];
        }
    };

    private String title;
    private int isTiming;
    private String timing;
    private String createtime;
    private String type;
    private String contentId;
    private int contentType;
    private String url;
    private String content;
    private String id;

    public PushMsgChildEntity() {
    }

    /**
     * The read order must mirror writeToParcel field for field. Most fields are strings, so a
     * swapped pair would not fail; it would just exchange the values.
     */
    protected PushMsgChildEntity(Parcel in) {
        title = in.readString();
        // isTiming and contentType are the only ints, at the second and seventh positions; reading
        // a string where an int was written would misalign every later field.
        isTiming = in.readInt();
        timing = in.readString();
        createtime = in.readString();
        type = in.readString();
        contentId = in.readString();
        contentType = in.readInt();
        url = in.readString();
        content = in.readString();
        // id is read last, so new fields can be added after it on both sides without moving the
        // earlier positions.
        id = in.readString();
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A null in any string field is written as a null marker and read back as null; the two ints
     * default to 0 when the JSON omits them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(isTiming);
        dest.writeString(timing);
        dest.writeString(createtime);
        dest.writeString(type);
        dest.writeString(contentId);
        dest.writeInt(contentType);
        dest.writeString(url);
        dest.writeString(content);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
