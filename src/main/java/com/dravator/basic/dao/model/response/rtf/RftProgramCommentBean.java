/*
 * Holds one program comment and serialises it to an Android Parcel. The comment has an int id,
 * text, a user icon, a user name, a creation time string and a user id. The Parcel constructor
 * reads the six fields in the order writeToParcel writes them: id first as an int, then the rest
 * as Strings.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * RftProgramCommentBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class RftProgramCommentBean implements Parcelable {

    public static final Creator<RftProgramCommentBean> CREATOR = new Creator<RftProgramCommentBean>() {
        @Override
        public RftProgramCommentBean createFromParcel(Parcel in) {
            return new RftProgramCommentBean(in);
        }

        @Override
        public RftProgramCommentBean[] newArray(int size) {
            return new RftProgramCommentBean[size];
        }
    };

    /**
     * id is an int here, unlike the String ids of MessageBean and ProgramBean, so it goes through
     * readInt and writeInt.
     */
    private int id;
    private String txt;
    private String userIcon;
    private String userName;
    private String createtime;
    private String userId;

    public RftProgramCommentBean() {
    }

    /**
     * Mirrors writeToParcel field for field. A null String written there reads back as null here.
     */
    protected RftProgramCommentBean(Parcel in) {
        id = in.readInt();
        txt = in.readString();
        userIcon = in.readString();
        userName = in.readString();
        createtime = in.readString();
        userId = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(txt);
        dest.writeString(userIcon);
        dest.writeString(userName);
        dest.writeString(createtime);
        dest.writeString(userId);
    }

    /**
     * Zero means no file descriptors are in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
