/*
 * Describes one comment with its author, counters, a nested list of replies of the same type and a
 * local hasExpand flag, and copies all of it across a Parcel. writeToParcel writes the
 * BaseResponse part first and then each field in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same sequence. Because list holds
 * MNewsCommentResponse objects, writing a comment recurses into its replies, each of which writes
 * its own base fields and children.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * MNewsCommentResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MNewsCommentResponse extends BaseResponse {

    public static final Creator<MNewsCommentResponse> CREATOR = new Creator<MNewsCommentResponse>() {
        @Override
        public MNewsCommentResponse createFromParcel(Parcel in) {
            return new MNewsCommentResponse(in);
        }

        @Override
        public MNewsCommentResponse[] newArray(int size) {
            return new MNewsCommentResponse[size];
        }
    };

    /**
     * Counters and flags are plain ints and default to 0 when never set.
     */
    private int praiseNum;
    private int isPraise;
    private String id;
    private int level;
    private String content;
    private int childNum;
    private String userName;
    /**
     * Replies to this comment; null stays null across a Parcel and an empty list stays empty.
     */
    private List<MNewsCommentResponse> list;
    private int state;
    private String userPortrait;
    private String createTime;
    private String userId;
    private String beCommentName;
    /**
     * Stored as one byte in the parcel, 1 for true and 0 for false.
     */
    private boolean hasExpand;
    private String region;

    public MNewsCommentResponse() {
    }

    protected MNewsCommentResponse(Parcel in) {
        super(in);
        praiseNum = in.readInt();
        isPraise = in.readInt();
        id = in.readString();
        level = in.readInt();
        content = in.readString();
        childNum = in.readInt();
        userName = in.readString();
        // Uses this class's loader so each nested reply can be found and rebuilt through CREATOR,
        // which in turn reads that reply's own children.
        list = in.readArrayList(MNewsCommentResponse.class.getClassLoader());
        state = in.readInt();
        userPortrait = in.readString();
        createTime = in.readString();
        userId = in.readString();
        beCommentName = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 written by writeToParcel.
        hasExpand = in.readByte() != 0;
        region = in.readString();
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getChildNum() {
        return childNum;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<MNewsCommentResponse> getList() {
        return list;
    }

    public void setList(List<MNewsCommentResponse> list) {
        this.list = list;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBeCommentName() {
        return beCommentName;
    }

    public void setBeCommentName(String beCommentName) {
        this.beCommentName = beCommentName;
    }

    public boolean isHasExpand() {
        return hasExpand;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must come first because the Parcel constructor calls super(in) before
        // reading any field here.
        super.writeToParcel(dest, flags);
        dest.writeInt(praiseNum);
        dest.writeInt(isPraise);
        dest.writeString(id);
        dest.writeInt(level);
        dest.writeString(content);
        dest.writeInt(childNum);
        dest.writeString(userName);
        // Each reply is written through writeValue, so a deep reply tree makes a correspondingly
        // deep chain of writeToParcel calls.
        dest.writeList(list);
        dest.writeInt(state);
        dest.writeString(userPortrait);
        dest.writeString(createTime);
        dest.writeString(userId);
        dest.writeString(beCommentName);
        // Written as a byte because the constructor reads it with readByte; writing it any other
        // way would shift region out of place.
        dest.writeByte((byte) (hasExpand ? 1 : 0));
        dest.writeString(region);
    }
}
