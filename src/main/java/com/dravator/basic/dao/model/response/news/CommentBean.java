/*
 * Models one comment or reply with its author, text, praise, pinning and location fields, and
 * nests further CommentBean lists for replies, so a thread is a tree of these beans. It is
 * Parcelable: the Parcel constructor reads every field in exactly the order writeToParcel writes
 * it, after the base response fields, and the two nested lists are rebuilt recursively through
 * CREATOR. A few getters reshape stored values instead of returning them raw: text never comes
 * back null, the praise count is at least 1 once praised, the reply list is never null, and
 * getRegion builds a location label from app-wide settings.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import java.util.ArrayList;
import java.util.List;

public class CommentBean extends BaseResponse {

    /**
     * Each createFromParcel call goes through the Parcel constructor, which recurses into this
     * same CREATOR for nested replies.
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

    /**
     * 从未操作
     */
    public static final int NOT_DO_FLAG = 0;
    /**
     * 已操作
     */
    public static final int DONE_FLAG = 1;
    /**
     * 无需审核
     */
    public static final int NO_REVIEW_REQUIRED = 1;
    private String contentId;
    private String originalTitle;
    /**
     * 内容类型
     */
    private int contentType;
    private String createTime;
    private int floorNum;
    private String id;
    private int isShield;
    private String phone;
    private String replyId;
    private String siteId;
    /**
     * 评论以及回复的状态
     */
    private int state;
    private String txt;
    private String userId;
    private String username;
    private String headImg;
    private String replyHeadImg;
    private String replyUsername;
    private String content;
    /**
     * Reached through two getter/setter pairs, getmListpattern and getListpattern, which both read
     * and write this one field.
     */
    private int mListpattern;
    /**
     * 是否来自外站
     */
    private int isFromOtherSite;
    /**
     * 如果是来自外站 这里显示的就是外站的名字
     */
    private String otherSiteName;
    private String commentTemplate;
    /**
     * Kept apart from hasExpand below; both are parcelled independently and neither setter touches
     * the other.
     */
    private boolean isExpand;
    private int childNum;
    /**
     * 点赞数量
     */
    private int praiseNum;
    /**
     * 点赞的状态  0未 1是
     */
    private int isPraise;
    /**
     * 是否置顶（0否，1是）
     */
    private int top;
    private String firstCommentId;
    private String replyUserId;
    /**
     * 评论下的回复部分
     */
    private List<CommentBean> list;
    /**
     * Like list, this holds nested CommentBean replies, but its getter returns the field raw, so
     * it can be null where getList would give an empty list.
     */
    private List<CommentBean> childList;
    /**
     * 是否展开评论
     */
    private boolean hasExpand = false;
    /**
     * 查看全部回复
     */
    private boolean isViewAllReplies;

    private String ip;
    private String province;
    private String city;
    private String county;

    public CommentBean() {
    }

    /**
     * Must read fields in the same order and with the same types that writeToParcel writes them;
     * swapping two reads shifts every later value, for example reading a string where an int was
     * written.
     */
    public CommentBean(Parcel in) {
        super(in);
        contentId = in.readString();
        originalTitle = in.readString();
        contentType = in.readInt();
        createTime = in.readString();
        floorNum = in.readInt();
        id = in.readString();
        isShield = in.readInt();
        phone = in.readString();
        replyId = in.readString();
        siteId = in.readString();
        state = in.readInt();
        txt = in.readString();
        userId = in.readString();
        username = in.readString();
        headImg = in.readString();
        replyHeadImg = in.readString();
        replyUsername = in.readString();
        content = in.readString();
        mListpattern = in.readInt();
        isFromOtherSite = in.readInt();
        otherSiteName = in.readString();
        commentTemplate = in.readString();
        // Booleans travel as single bytes; any nonzero byte means true.
        isExpand = in.readByte() != 0;
        childNum = in.readInt();
        praiseNum = in.readInt();
        isPraise = in.readInt();
        top = in.readInt();
        firstCommentId = in.readString();
        replyUserId = in.readString();
        // Both reply lists are rebuilt recursively with this class's CREATOR, so the nesting depth
        // on the receiving side matches what was written.
        list = in.createTypedArrayList(CommentBean.CREATOR);
        childList = in.createTypedArrayList(CommentBean.CREATOR);
        hasExpand = in.readByte() != 0;
        isViewAllReplies = in.readByte() != 0;
        ip = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public List<CommentBean> getChildList() {
        return childList;
    }

    public void setChildList(List<CommentBean> childList) {
        this.childList = childList;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isHasExpand() {
        return hasExpand;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getTxt() {
        // Turns both null and an empty string into "", so callers can use the result without a
        // null check.
        if(TextUtils.isEmpty(txt)){
            return "";
        }
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getReplyHeadImg() {
        return replyHeadImg;
    }

    public void setReplyHeadImg(String replyHeadImg) {
        this.replyHeadImg = replyHeadImg;
    }

    public String getReplyUsername() {
        return replyUsername;
    }

    public void setReplyUsername(String replyUsername) {
        this.replyUsername = replyUsername;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsFromOtherSite() {
        return isFromOtherSite;
    }

    public void setIsFromOtherSite(int isFromOtherSite) {
        this.isFromOtherSite = isFromOtherSite;
    }

    public String getOtherSiteName() {
        return otherSiteName;
    }

    public void setOtherSiteName(String otherSiteName) {
        this.otherSiteName = otherSiteName;
    }

    public String getCommentTemplate() {
        return commentTemplate;
    }

    public void setCommentTemplate(String commentTemplate) {
        this.commentTemplate = commentTemplate;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public int getChildNum() {
        return childNum;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Same field as getmListpattern; either name reads mListpattern.
     */
    public int getListpattern(){
        return mListpattern;
    }

    public void setListpattern(int mListpattern){
        this.mListpattern = mListpattern;
    }

    public int getPraiseNum() {
        // Once the user has praised (isPraise == 1), the count shown is at least 1: praiseNum 0
        // gives 1, and praiseNum 7 gives 7. For any other isPraise value the stored count is
        // returned as is, including 0 or a negative number.
        if (isPraise == 1) {
            return praiseNum > 0 ? praiseNum : 1;
        }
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

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public String getFirstCommentId() {
        return firstCommentId;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public List<CommentBean> getList() {
        // The empty list is created fresh on each call and not stored, so items added to it are
        // not kept on the bean; use setList to attach replies.
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    public boolean isViewAllReplies() {
        return isViewAllReplies;
    }

    public void setViewAllReplies(boolean viewAllReplies) {
        isViewAllReplies = viewAllReplies;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    /**
     * 地理位置信息，获取地区信息
     */
    public String getRegion() {
        // Region display needs either the theme switch or the feature config to be on; only when
        // both are off does the method stop early with null.
        boolean isShowRegion = AppThemeInstance.getInstance().isShowRegion();
        boolean isShowRegionConfig = AppFeatureConfig.isShowRegionAppConfig();
        if(!isShowRegion && !isShowRegionConfig){
            return null;
        }
        String result;
        // A theme level of 0 means unset, so the level comes from the feature config instead; any
        // nonzero theme level wins.
        int regionLevel = AppThemeInstance.getInstance().getRegionLevel();
        if(regionLevel == 0){
            regionLevel = AppFeatureConfig.getRegionLevelConfig();
        }

        // Levels 1, 2 and 3 pick province, city or county. For example, level 2 with city "杭州"
        // gives "杭州市", and level 3 with an empty county gives "未知". Any other level, including a 0
        // left over from both sources, yields null.
        switch (regionLevel){
            //省级
            case 1: {
                if(!TextUtils.isEmpty(getProvince())) {
                    // The province is shown bare, with no suffix, unlike the city and county
                    // cases.
                    result = getProvince();
                } else {
                    result = "未知";
                }
                break;
            }
            //市级
            case 2: {
                // City shows "未知" when empty or for the "内网IP" marker.
                if(!TextUtils.isEmpty(getCity()) && !TextUtils.equals(getCity(), "内网IP")){
                    result = getCity() + "市";
                } else {
                    result = "未知";
                }
                break;
            }
            //区县级
            case 3: {
                // County falls back to "未知" when empty.
                if(!TextUtils.isEmpty(getCounty())) {
                    result = getCounty() + "区县";
                } else {
                    result = "未知";
                }
                break;
            }
            //不显示地区
            default:{
                result = null;
                break;
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields first, then this class's fields. This order is the contract the
        // Parcel constructor reads back, so a new field must be added at the same point in both.
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
        dest.writeString(originalTitle);
        dest.writeInt(contentType);
        dest.writeString(createTime);
        dest.writeInt(floorNum);
        dest.writeString(id);
        dest.writeInt(isShield);
        dest.writeString(phone);
        dest.writeString(replyId);
        dest.writeString(siteId);
        dest.writeInt(state);
        dest.writeString(txt);
        dest.writeString(userId);
        dest.writeString(username);
        dest.writeString(headImg);
        dest.writeString(replyHeadImg);
        dest.writeString(replyUsername);
        dest.writeString(content);
        dest.writeInt(mListpattern);
        dest.writeInt(isFromOtherSite);
        dest.writeString(otherSiteName);
        dest.writeString(commentTemplate);
        // Written as 1 or 0 so the constructor's readByte() != 0 restores it.
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeInt(childNum);
        dest.writeInt(praiseNum);
        dest.writeInt(isPraise);
        dest.writeInt(top);
        dest.writeString(firstCommentId);
        dest.writeString(replyUserId);
        // writeTypedList writes each reply through its own writeToParcel, so nested replies and
        // their replies are written in full.
        dest.writeTypedList(list);
        dest.writeTypedList(childList);
        dest.writeByte((byte) (hasExpand ? 1 : 0));
        dest.writeByte((byte) (isViewAllReplies ? 1 : 0));
        dest.writeString(ip);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);

    }
}
