/*
 * Holds one comment's fields as strings: createtime, content, shootTitle, userName, headImage,
 * replyName and id. It moves them across an Android Parcel. It implements Parcelable directly, so
 * no base fields come first, and the Parcel constructor reads exactly the seven strings that
 * writeToParcel writes, in the same order.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CommentBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CommentBean implements Parcelable {

    /**
     * Parcel calls this whenever it meets a CommentBean, for example inside the list that
     * CommentResponse parcels. newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel in) {
            return new CommentBean(in);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };

    private String createtime;
    private String content;
    private String shootTitle;
    private String userName;
    private String headImage;
    private String replyName;
    private String id;

    public CommentBean() {
    }

    /**
     * There is no super(in) call here, which matches writeToParcel, since that method writes no
     * parent data.
     */
    protected CommentBean(Parcel in) {
        createtime = in.readString();
        content = in.readString();
        shootTitle = in.readString();
        userName = in.readString();
        headImage = in.readString();
        replyName = in.readString();
        id = in.readString();
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShootTitle() {
        return shootTitle;
    }

    public void setShootTitle(String shootTitle) {
        this.shootTitle = shootTitle;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createtime);
        dest.writeString(content);
        dest.writeString(shootTitle);
        dest.writeString(userName);
        dest.writeString(headImage);
        dest.writeString(replyName);
        dest.writeString(id);
    }

    /**
     * 0 means the parcel holds no file descriptors, which fits because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
