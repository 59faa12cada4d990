/*
 * Holds one question entry from a paged list: text and creation time, an int price, site and media
 * ids, a praise count and flag, a file URL, a list of SubscribeQAChildBean children, a string file
 * list, the user's portrait, name and sign, a category and a duration. It implements Parcelable
 * directly, so unlike the BaseResponse classes it writes no base fields. The child list uses
 * writeTypedList and createTypedArrayList with SubscribeQAChildBean.CREATOR, and the files list
 * uses the String-list pair, so both null and empty lists survive a round trip. The Parcel
 * constructor must match writeToParcel field for field.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * SubscribeQABean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SubscribeQABean implements Parcelable {

    /**
     * QueryQuestionByCodeBean reads its list with readArrayList, which finds this field through
     * the class loader. It must therefore stay public static final under this name.
     */
    public static final Creator<SubscribeQABean> CREATOR = new Creator<SubscribeQABean>() {
        @Override
        public SubscribeQABean createFromParcel(Parcel in) {
            return new SubscribeQABean(in);
        }

        @Override
        public SubscribeQABean[] newArray(int size) {
            return new SubscribeQABean[size];
        }
    };

    private String content;
    private String createTime;
    /**
     * An int here but a String in QueryQuestionDetailResponse, so a value moved between the two
     * must be converted.
     */
    private int price;
    private String siteId;
    private String id;
    private String mediaId;
    private int praiseCount;
    /**
     * Independent of praiseCount: changing one through its setter leaves the other as it was.
     */
    private int isPraise;
    private String fileUrl;
    private List<SubscribeQAChildBean> list;
    private List<String> files;
    private String userPortrait;
    private String userName;
    private String userSign;
    private int category;
    private int duration;

    public SubscribeQABean() {
    }

    /**
     * Sixteen reads. A new field needs its read and its write added at the same position in both
     * methods.
     */
    protected SubscribeQABean(Parcel in) {
        content = in.readString();
        createTime = in.readString();
        price = in.readInt();
        siteId = in.readString();
        id = in.readString();
        mediaId = in.readString();
        praiseCount = in.readInt();
        isPraise = in.readInt();
        fileUrl = in.readString();
        // Uses the child CREATOR directly, so no class loader lookup is needed. It must come after
        // fileUrl and before files to match the writes.
        list = in.createTypedArrayList(SubscribeQAChildBean.CREATOR);
        files = in.createStringArrayList();
        userPortrait = in.readString();
        userName = in.readString();
        userSign = in.readString();
        category = in.readInt();
        duration = in.readInt();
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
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

    public int getPraiseCount() {
        return praiseCount;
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

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public List<SubscribeQAChildBean> getList() {
        return list;
    }

    public void setList(List<SubscribeQAChildBean> list) {
        this.list = list;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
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

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(createTime);
        dest.writeInt(price);
        dest.writeString(siteId);
        dest.writeString(id);
        dest.writeString(mediaId);
        dest.writeInt(praiseCount);
        dest.writeInt(isPraise);
        dest.writeString(fileUrl);
        // Each child writes its seven fields through its own writeToParcel, after a count or a
        // null marker for the list.
        dest.writeTypedList(list);
        dest.writeStringList(files);
        dest.writeString(userPortrait);
        dest.writeString(userName);
        dest.writeString(userSign);
        dest.writeInt(category);
        dest.writeInt(duration);
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
