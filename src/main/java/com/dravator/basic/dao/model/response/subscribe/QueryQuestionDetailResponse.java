/*
 * Describes one question in detail: content, attached file lists, the media side's portrait, name
 * and rank, the asking user, price, paid and praise flags, and a praise count. It also nests
 * further entries of its own type in list, so one object can form a tree. It parcels after the
 * base response fields, and the Parcel constructor reads all twenty-two fields in exactly the
 * order writeToParcel writes them. The nested list uses writeTypedList and
 * createTypedArrayList(CREATOR), so each child is rebuilt recursively by this same constructor,
 * base fields included.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * QueryQuestionDetailResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class QueryQuestionDetailResponse extends BaseResponse {

    public static final Creator<QueryQuestionDetailResponse> CREATOR = new Creator<QueryQuestionDetailResponse>() {
        @Override
        public QueryQuestionDetailResponse createFromParcel(Parcel in) {
            return new QueryQuestionDetailResponse(in);
        }

        @Override
        public QueryQuestionDetailResponse[] newArray(int size) {
            return new QueryQuestionDetailResponse[size];
        }
    };

    private int type;
    /**
     * Written with writeStringList and read with createStringArrayList. A null list comes back
     * null and an empty list comes back empty.
     */
    private List<String> files;
    private String id;
    private String mediaId;
    private String mediaPortrait;
    private String mediaName;
    private String mediaRank;
    private String createTime;
    private String content;
    private String userPortrait;
    private String userName;
    private String userSign;
    private String userId;
    /**
     * Children of this same type, with no depth limit in the code, so parcelling cost grows with
     * the whole subtree under this node.
     */
    private List<QueryQuestionDetailResponse> list;
    private String shareUrl;
    private String fileUrl;
    private int duration;
    private int category;
    /**
     * Held as a String here, whereas SubscribeQABean holds price as an int. Moving a value between
     * the two needs a conversion.
     */
    private String price;
    private int isPaid;
    private int isPraise;
    private int praiseCount;

    /**
     * No-argument constructor; every field stays null or 0 until set.
     */
    public QueryQuestionDetailResponse() {
    }

    /**
     * The base constructor consumes its part of the parcel before any of these reads, so it must
     * match what super.writeToParcel writes first.
     */
    protected QueryQuestionDetailResponse(Parcel in) {
        super(in);
        type = in.readInt();
        // The string list comes second, right after type, mirroring writeStringList in
        // writeToParcel.
        files = in.createStringArrayList();
        id = in.readString();
        mediaId = in.readString();
        mediaPortrait = in.readString();
        mediaName = in.readString();
        mediaRank = in.readString();
        createTime = in.readString();
        content = in.readString();
        userPortrait = in.readString();
        userName = in.readString();
        userSign = in.readString();
        userId = in.readString();
        // CREATOR refers to this class, so each child is built by this same constructor and reads
        // its own base fields, its own list, and so on down the tree. This read must stay between
        // userId and shareUrl to match writeToParcel.
        list = in.createTypedArrayList(CREATOR);
        shareUrl = in.readString();
        fileUrl = in.readString();
        // From here on, ints and strings alternate as in writeToParcel: duration, category, price,
        // isPaid, isPraise, praiseCount. Reading one with the wrong type misaligns every field
        // after it.
        duration = in.readInt();
        category = in.readInt();
        price = in.readString();
        isPaid = in.readInt();
        isPraise = in.readInt();
        praiseCount = in.readInt();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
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

    public String getMediaRank() {
        return mediaRank;
    }

    public void setMediaRank(String mediaRank) {
        this.mediaRank = mediaRank;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<QueryQuestionDetailResponse> getList() {
        return list;
    }

    public void setList(List<QueryQuestionDetailResponse> list) {
        this.list = list;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Base fields first, then type. Every later write must keep the position of its matching
        // read in the Parcel constructor.
        dest.writeInt(type);
        dest.writeStringList(files);
        dest.writeString(id);
        dest.writeString(mediaId);
        dest.writeString(mediaPortrait);
        dest.writeString(mediaName);
        dest.writeString(mediaRank);
        dest.writeString(createTime);
        dest.writeString(content);
        dest.writeString(userPortrait);
        dest.writeString(userName);
        dest.writeString(userSign);
        dest.writeString(userId);
        // writeTypedList calls writeToParcel on each child, mirroring createTypedArrayList in the
        // constructor. A null list is written as a marker that reads back as null.
        dest.writeTypedList(list);
        dest.writeString(shareUrl);
        dest.writeString(fileUrl);
        dest.writeInt(duration);
        dest.writeInt(category);
        dest.writeString(price);
        dest.writeInt(isPaid);
        dest.writeInt(isPraise);
        dest.writeInt(praiseCount);
    }
}
