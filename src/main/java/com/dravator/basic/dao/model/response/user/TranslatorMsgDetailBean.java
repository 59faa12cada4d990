/*
 * Holds the details of one message: text content, a creation time string, an int sourceType and a
 * url. writeToParcel writes string, string, int, string, and the Parcel constructor reads the same
 * sequence, so the CREATOR yields a bean with the same values.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * TranslatorMsgDetailBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class TranslatorMsgDetailBean implements Parcelable {

    public static final Creator<TranslatorMsgDetailBean> CREATOR = new Creator<TranslatorMsgDetailBean>() {
        @Override
        public TranslatorMsgDetailBean createFromParcel(Parcel in) {
            return new TranslatorMsgDetailBean(in);
        }

        @Override
        public TranslatorMsgDetailBean[] newArray(int size) {
            return new TranslatorMsgDetailBean[size];
        }
    };

    private String content;
    private String createTime;
    /**
     * sourceType is a raw int with no named constants in this class. An object created without
     * this key leaves it at 0, which looks the same as a 0 that was actually sent.
     */
    private int sourceType;
    private String url;

    public TranslatorMsgDetailBean() {
    }

    /**
     * The int read sits between string reads. Moving it would make every later read pick up the
     * wrong data, since Parcel records no field names.
     */
    protected TranslatorMsgDetailBean(Parcel in) {
        content = in.readString();
        createTime = in.readString();
        sourceType = in.readInt();
        url = in.readString();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(createTime);
        dest.writeInt(sourceType);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
