/*
 * Holds one message with its content, creation time and id, all kept as strings. writeToParcel
 * writes them in that order and the Parcel constructor reads them back the same way, which the
 * CREATOR relies on.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * TranslationMsgListBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class TranslationMsgListBean implements Parcelable {

    public static final Creator<TranslationMsgListBean> CREATOR = new Creator<TranslationMsgListBean>() {
        @Override
        public TranslationMsgListBean createFromParcel(Parcel in) {
            return new TranslationMsgListBean(in);
        }

        @Override
        public TranslationMsgListBean[] newArray(int size) {
            return new TranslationMsgListBean[size];
        }
    };

    /**
     * createTime is stored as text exactly as received, so any date parsing or formatting is left
     * to the caller.
     */
    private String content;
    private String createTime;
    private String id;

    public TranslationMsgListBean() {
    }

    /**
     * The three reads must keep the write order. Because all three are strings, a swap would not
     * fail; it would silently put the id into content and so on.
     */
    protected TranslationMsgListBean(Parcel in) {
        content = in.readString();
        createTime = in.readString();
        id = in.readString();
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(createTime);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
