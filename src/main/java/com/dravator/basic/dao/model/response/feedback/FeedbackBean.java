/*
 * One feedback record: its text, creation time, an int reply status, the reply text, and a list of
 * FeedbackAttachBean attachments. The Parcel constructor reads the five fields in the exact order
 * writeToParcel writes them: three strings and an int around them, with the list last.
 */
package com.dravator.basic.dao.model.response.feedback;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * FeedbackBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class FeedbackBean implements Parcelable {

    public static final Creator<FeedbackBean> CREATOR = new Creator<FeedbackBean>() {
        @Override
        public FeedbackBean createFromParcel(Parcel in) {
            return new FeedbackBean(in);
        }

        @Override
        public FeedbackBean[] newArray(int size) {
            return new FeedbackBean[size];
        }
    };

    private String content;
    private String createtime;
    /**
     * An int, so a reply status missing from the JSON stays 0 and cannot be told apart from a
     * status of 0.
     */
    private int replyStatus;
    private String replyContent;
    private List<FeedbackAttachBean> attachList;

    public FeedbackBean() {
    }

    protected FeedbackBean(Parcel in) {
        content = in.readString();
        createtime = in.readString();
        replyStatus = in.readInt();
        replyContent = in.readString();
        // readArrayList finds each element's class from the name that writeList stored, using this
        // class loader, then calls FeedbackAttachBean.CREATOR. Two attachments come back as a list
        // of size 2, and a null list comes back as null.
        attachList = in.readArrayList(FeedbackBean.class.getClassLoader());
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(int replyStatus) {
        this.replyStatus = replyStatus;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public List<FeedbackAttachBean> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<FeedbackAttachBean> attachList) {
        this.attachList = attachList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(createtime);
        dest.writeInt(replyStatus);
        dest.writeString(replyContent);
        // writeList stores a class name before each element. FeedbackResponse uses writeTypedList
        // instead, so the two list encodings are not interchangeable.
        dest.writeList(attachList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
