/*
 * Holds one subscribable media account as returned in a response, with plain getters and setters
 * for its counts, flags and profile text, plus Android Parcelable support so it can be passed
 * between components. Two getters do more than return a field: the subscription flag is answered
 * from the local database by id, and the source type falls back to a default. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.response.user.MediaFollowData;

public class SubscribeBean implements Parcelable {
    private String code;
    private int contentCount;
    private String description;
    private String groupId;
    private String id;
    private String idNumber;
    private int isContentPayment;
    private String createtime;
    private String phone;
    private int isEnable;
    private int isPubishable;
    private int isRecommended;
    /**
     * Set by setIsSubscribe and carried through the parcel, but getIsSubscribe does not read it.
     */
    private int isSubscribe;
    private String logo;
    private int mediaType;
    private String name;
    private String orgId;
    private String personnalSign;
    private int praiseCount;

    private int isVipAuthentication;

    private int rdSort;
    private String realName;
    private int shareCount;
    private String siteId;
    private int visitCount;
    private int sort;
    private String rank;
    private int answerNum;
    private String sourceType;
    /**
     * Has no accessor in this class; it only travels through the parcel, encoded as a single byte.
     */
    private boolean isChecked;


    public String getCode() {
        return code;
    }

    public int getContentCount() {
        return contentCount;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getIsContentPayment() {
        return isContentPayment;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public int getIsPubishable() {
        return isPubishable;
    }

    public int getIsRecommended() {
        return isRecommended;
    }

    /**
     * Returns 1 when the local database holds a MediaFollowData row matching this bean's id, and 0
     * otherwise; for example, a bean with id "42" and no such row reports 0 even after
     * setIsSubscribe(1). A query runs on every call, so the result follows later database changes
     * without any setter being called.
     */
    public int getIsSubscribe() {
        // 以本地数据库中的订阅记录为准
        MediaFollowData subscribeBean = AppDataBase.getInstance(BaseApplication.instance()).getPostPraiseDao().queryById(id);
        // A null result means not subscribed; any returned row counts as subscribed, and none of
        // its fields are inspected.
        return subscribeBean == null ? 0 : 1;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public String getLogo() {
        return logo;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPersonnalSign() {
        return personnalSign;
    }

    public String getPhone() {
        return phone;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getRank() {
        return rank;
    }

    public int getRdSort() {
        return rdSort;
    }

    public String getRealName() {
        return realName;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Null and empty strings both come back as "0", so callers never get null or empty here; a
     * bean built with no source type returns "0", while a stored "2" is returned unchanged.
     */
    public String getSourceType() {
        return TextUtils.isEmpty(sourceType) ? "0" : sourceType;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIsContentPayment(int isContentPayment) {
        this.isContentPayment = isContentPayment;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public void setIsPubishable(int isPubishable) {
        this.isPubishable = isPubishable;
    }

    public void setIsRecommended(int isRecommended) {
        this.isRecommended = isRecommended;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPersonnalSign(String personnalSign) {
        this.personnalSign = personnalSign;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRdSort(int rdSort) {
        this.rdSort = rdSort;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }
    //***************************************************序列化**********************************************************

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeInt(this.contentCount);
        dest.writeString(this.description);
        dest.writeString(this.groupId);
        dest.writeString(this.id);
        dest.writeString(this.idNumber);
        dest.writeString(this.createtime);
        dest.writeInt(this.isEnable);
        dest.writeInt(this.isVipAuthentication);
        dest.writeInt(this.isContentPayment);
        dest.writeInt(this.isPubishable);
        dest.writeInt(this.isRecommended);
        // The raw field is written here, not the database-derived value that getIsSubscribe would
        // return.
        dest.writeInt(this.isSubscribe);
        dest.writeString(this.logo);
        dest.writeInt(this.mediaType);
        dest.writeString(this.name);
        dest.writeString(this.orgId);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.rdSort);
        dest.writeString(this.realName);
        dest.writeInt(this.shareCount);
        dest.writeString(this.siteId);
        dest.writeString(this.personnalSign);
        dest.writeString(this.rank);
        dest.writeString(this.phone);
        dest.writeInt(this.sort);
        dest.writeString(this.sourceType);
        dest.writeInt(this.visitCount);
        // The flag is encoded as byte 1 or 0; the constructor treats any non-zero byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves strings null and ints 0; getSourceType turns the null source type into "0", and
     * getIsSubscribe ignores the zero flag in favour of the database.
     */
    public SubscribeBean() {
    }

    /**
     * Rebuilds a bean from a parcel produced by writeToParcel. Each read must mirror the position
     * and type of the matching write, because a Parcel carries no field names.
     */
    public SubscribeBean(Parcel in) {
        this.code = in.readString();
        this.contentCount = in.readInt();
        this.description = in.readString();
        this.groupId = in.readString();
        this.id = in.readString();
        this.idNumber = in.readString();
        this.createtime = in.readString();
        this.isEnable = in.readInt();
        this.isVipAuthentication = in.readInt();
        this.isContentPayment = in.readInt();
        this.isPubishable = in.readInt();
        this.isRecommended = in.readInt();
        this.isSubscribe = in.readInt();
        this.logo = in.readString();
        this.mediaType = in.readInt();
        this.name = in.readString();
        this.orgId = in.readString();
        this.praiseCount = in.readInt();
        this.rdSort = in.readInt();
        this.realName = in.readString();
        this.shareCount = in.readInt();
        this.siteId = in.readString();
        this.personnalSign = in.readString();
        this.rank = in.readString();
        this.phone = in.readString();
        this.sort = in.readInt();
        this.sourceType = in.readString();
        this.visitCount = in.readInt();
        this.isChecked = in.readByte() != 0;
    }

    /**
     * The Android framework uses this to recreate beans from a parcel and to allocate typed
     * arrays; createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<SubscribeBean> CREATOR = new Parcelable.Creator<SubscribeBean>() {
        @Override
        public SubscribeBean createFromParcel(Parcel source) {
            return new SubscribeBean(source);
        }

        @Override
        public SubscribeBean[] newArray(int size) {
            return new SubscribeBean[size];
        }
    };
}
