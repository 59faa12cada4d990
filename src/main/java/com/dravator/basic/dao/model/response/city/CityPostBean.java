/*
 * Holds one post inside CityPlateBean's contentList. It carries the author's userId, userImg and
 * userName, the post's id and title, and the ints praiseCount, topicContentNum and isPraise.
 * topicContentNum has only a getter here, so outside this class its value comes from the JSON or
 * from a Parcel. The Parcel constructor and writeToParcel visit all eight fields in the same
 * order.
 */
package com.dravator.basic.dao.model.response.city;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CityPostBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CityPostBean implements Parcelable {

    /**
     * When CityPlateBean's readArrayList meets a stored CityPostBean class name, it reaches this
     * field to build the element.
     */
    public static final Creator<CityPostBean> CREATOR = new Creator<CityPostBean>() {
        @Override
        public CityPostBean createFromParcel(Parcel in) {
            return new CityPostBean(in);
        }

        @Override
        public CityPostBean[] newArray(int size) {
            return new CityPostBean[size];
        }
    };

    private String userId;
    private String id;
    private String userImg;
    private String userName;
    private String title;
    private int praiseCount;
    private int topicContentNum;
    private int isPraise;

    public CityPostBean() {
    }

    /**
     * Five strings first, then praiseCount, topicContentNum and isPraise. Any reordering here or
     * in writeToParcel shifts the ints into the wrong fields.
     */
    protected CityPostBean(Parcel in) {
        userId = in.readString();
        id = in.readString();
        userImg = in.readString();
        userName = in.readString();
        title = in.readString();
        praiseCount = in.readInt();
        topicContentNum = in.readInt();
        isPraise = in.readInt();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getTopicContentNum() {
        return topicContentNum;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null markers and read back as null, so missing JSON keys
        // survive the round trip.
        dest.writeString(userId);
        dest.writeString(id);
        dest.writeString(userImg);
        dest.writeString(userName);
        dest.writeString(title);
        dest.writeInt(praiseCount);
        dest.writeInt(topicContentNum);
        dest.writeInt(isPraise);
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }
}
