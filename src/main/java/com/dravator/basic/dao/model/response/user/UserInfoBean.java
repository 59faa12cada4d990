/*
 * Holds one user's profile and account data as a response model that can be passed between Android
 * components through a Parcel. Most members are plain getters and setters, but a few getters
 * derive their value. The name and avatar getters switch to pending, unaudited values while their
 * status is 1. The media id getter prefers a switched-to id, and the phone getter decodes the
 * stored value unless it is numeric or empty. writeToParcel, readFromParcel and the Parcel
 * constructor all walk the same fields in the same order after the superclass's own data, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.Base64Utils;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseResponse, whose parcel data is always written and read before any field declared
 * here, so the subclass fields follow the superclass fields in the stream.
 */
public class UserInfoBean extends BaseResponse implements Cloneable {

    private String id;
    private String m2oId;
    private String username;
    private String realname;


    /**
     * 个人简介
     */
    private String comment;
    private String isParty;
    private String phone;
    private String inviteCode;
    private String password;
    private String headimg;
    /**
     * 背景图片
     */
    private String background;
    private String integral;
    private int availableIntegral;
    private String grade;
    private String mediaId;
    private String isVipAuthentication;
    /**
     * Sex is stored as an int code that getSexStr maps to a label; 1 and 2 have their own labels,
     * while 0 and any other value fall back to the default.
     */
    private int sex;
    private int isSuperVip;
    /**
     * May stay null until getMediaList creates and stores an empty list.
     */
    private List<MediaIdListBean> mediaList;
    private int createWay;
    private List<MediaServiceBean> mediaServiceList;
    private String openId;
    private String userLoginPassWord;
    /**
     * When non-empty, this id takes precedence over mediaId in getMediaId.
     */
    private String currentChangeMediaId;
    private String myInviteCode;
    private int auditStatus;
    private AuditNotReason auditNotReason;
    /**
     * A value of 1 makes getHeadimg return headimgUnaudit instead of headimg; usernameStatus plays
     * the same role for getUsername and usernameUnaudit.
     */
    private int headimgStatus;
    private int usernameStatus;
    private String headimgUnaudit;
    private String usernameUnaudit;
    private String utoken;
    private String lesseeCode;
    private String accountId;
    private int fansNum;
    private TokenInfoBean tokenInfo;
    /**
     * Only the value 1 makes isPassPortUser return true.
     */
    private int passport;
    private String us;
    private String cloudToken;
    private String xcToken;
    private int verifyState;
    private int verifyType;
    private int trafficStatus;
    private int autoId;
    private String sourceId;
    private String phoneNum;

    /**
     * Leaves every int at 0 and every reference at null, so getSexStr gives the default label and
     * isPassPortUser gives false until fields are set.
     */
    public UserInfoBean() {

    }

    /**
     * Copies only comment and sex into a new params object; every other field of the params keeps
     * whatever its own constructor sets, so callers that need more must set it on the result.
     */
    public ModifyUserInfoParams convert2ModifyUserInfo() {
        ModifyUserInfoParams modifyUserInfoParams = new ModifyUserInfoParams();
        modifyUserInfoParams.setComment(comment);
        modifyUserInfoParams.setSex(sex);
        return modifyUserInfoParams;
    }

    public String getXcToken() {
        return xcToken;
    }

    public void setXcToken(String xcToken) {
        this.xcToken = xcToken;
    }

    public String getLesseeCode() {
        return lesseeCode;
    }

    public void setLesseeCode(String lesseeCode) {
        this.lesseeCode = lesseeCode;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public String getCloudToken() {
        return cloudToken;
    }

    public void setCloudToken(String cloudToken) {
        this.cloudToken = cloudToken;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public void setUsernameUnaudit(String usernameUnaudit) {
        this.usernameUnaudit = usernameUnaudit;
    }

    public void setHeadimgUnaudit(String headimgUnaudit) {
        this.headimgUnaudit = headimgUnaudit;
    }

    public String getHeadimgUnaudit() {
        return headimgUnaudit;
    }

    public String getUsernameUnaudit() {
        return usernameUnaudit;
    }

    public String getMyInviteCode() {
        return myInviteCode;
    }

    public void setMyInviteCode(String myInviteCode) {
        this.myInviteCode = myInviteCode;
    }

    public String getCurrentChangeMediaId() {
        // Null becomes "", but an empty string passes through unchanged; getMediaId treats both
        // null and empty as absent.
        return currentChangeMediaId == null ? "" : currentChangeMediaId;
    }

    public void setCurrentChangeMediaId(String currentChangeMediaId) {
        this.currentChangeMediaId = currentChangeMediaId;
    }

    public String getM2oId() {
        // TextUtils.isEmpty covers both null and "", so the result is never null.
        return TextUtils.isEmpty(m2oId) ? "" : m2oId;
    }

    public void setM2oId(String m2oId) {
        this.m2oId = m2oId;
    }

    public String getIsParty() {
        return isParty;
    }

    public void setIsParty(String isParty) {
        this.isParty = isParty;
    }

    public List<MediaServiceBean> getMediaServiceList() {
        return mediaServiceList;
    }

    public void setMediaServiceList(List<MediaServiceBean> mediaServiceList) {
        this.mediaServiceList = mediaServiceList;
    }

    public int getCreateWay() {
        return createWay;
    }

    public void setCreateWay(int createWay) {
        this.createWay = createWay;
    }

    public List<MediaIdListBean> getMediaList() {
        // Creates and stores an empty list on first access. The caller therefore gets a list
        // attached to this bean, and items added to it are kept and later written by
        // writeToParcel.
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        return mediaList;
    }

    public void setMediaList(List<MediaIdListBean> mediaList) {
        this.mediaList = mediaList;
    }

    public String getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public void setIsVipAuthentication(String isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public int getIsSuperVip() {
        return isSuperVip;
    }

    public void setIsSuperVip(int isSuperVip) {
        this.isSuperVip = isSuperVip;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Maps the sex code to a display label: 1 and 2 each select their own label. 0 and any
     * unlisted code, say 5, keep the default assigned on the first line.
     */
    public String getSexStr() {
        String sexStr = "保密";
        switch (sex) {
            case 0:
                sexStr = "保密";
                break;
            case 1:
                sexStr = "男";
                break;
            case 2:
                sexStr = "女";
                break;
        }
        return sexStr;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMediaId() {
        // A non-empty currentChangeMediaId wins. With currentChangeMediaId "7" and mediaId "3" the
        // result is "7"; with currentChangeMediaId "" and mediaId null the result is "".
        if (!TextUtils.isEmpty(currentChangeMediaId)) {
            return currentChangeMediaId;
        }
        return mediaId == null ? "" : mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public void setAvailableIntegral(int availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        // While usernameStatus is 1, the pending name from usernameUnaudit is returned even if it
        // is null; any other status returns the stored username. getUsernameAudited gives the
        // stored value regardless of status.
        if (getUsernameStatus() == 1) {
            return getUsernameUnaudit();
        }
        return username;
    }

    public String getUsernameAudited() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone() {
        // Null, empty and numeric values come back as stored, so "12345" is returned unchanged. A
        // value that isNumeric rejects is passed through Base64Utils.decodeBase64 on every call,
        // and the stored field itself is never rewritten.
        if (TextUtils.isEmpty(phone) || NumberFormatUtils.isNumeric(phone)) {
            return phone;
        } else {
            return Base64Utils.decodeBase64(phone);
        }
    }

    /**
     * Stores the value exactly as given, whether plain or encoded; any decoding happens later in
     * getPhone.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHeadimg() {
        // Same rule as getUsername: headimgStatus 1 selects headimgUnaudit, any other status
        // selects headimg, and getHeadimgAudited skips the check.
        if (getHeadimgStatus() == 1) {
            return getHeadimgUnaudit();
        }
        return headimg;
    }

    public String getHeadimgAudited() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUserLoginPassWord() {
        return userLoginPassWord;
    }

    public void setUserLoginPassWord(String userLoginPassWord) {
        this.userLoginPassWord = userLoginPassWord;
    }

    public int getTrafficStatus() {
        return trafficStatus;
    }

    public void setTrafficStatus(int trafficStatus) {
        this.trafficStatus = trafficStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public AuditNotReason getAuditNotReason() {
        // A null field yields a fresh AuditNotReason on each call, and that object is not stored.
        // Changes made to it are therefore lost unless it is passed to setAuditNotReason.
        return auditNotReason == null ? new AuditNotReason() : auditNotReason;
    }

    public void setAuditNotReason(AuditNotReason auditNotReason) {
        this.auditNotReason = auditNotReason;
    }

    public int getHeadimgStatus() {
        return headimgStatus;
    }

    public int getUsernameStatus() {
        return usernameStatus;
    }

    public void setHeadimgStatus(int headimgStatus) {
        this.headimgStatus = headimgStatus;
    }

    public void setUsernameStatus(int usernameStatus) {
        this.usernameStatus = usernameStatus;
    }

    public TokenInfoBean getTokenInfo() {
        return tokenInfo;
    }

    public void setTokenInfo(TokenInfoBean tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public int getVerifyState() {
        return verifyState;
    }

    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    /**
     * No setter is declared here; within this class the field is assigned only by the Parcel reads
     * below.
     */
    public int getAutoId() {
        return autoId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public int getPassport() {
        return passport;
    }

    public void setPassport(int passport) {
        this.passport = passport;
    }

    /**
     * True only for passport exactly 1; 0 or any other value gives false.
     */
    public boolean isPassPortUser() {
        return passport == 1;
    }

    public String getUs() {
        return us;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells the Parcelable framework that the written data holds no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, and readFromParcel and the Parcel constructor also call
        // super first, so both sides stay aligned. Every write below must keep this exact order
        // and type, because a Parcel is read back by position and one misplaced or missing entry
        // shifts every later field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.m2oId);
        dest.writeString(this.username);
        dest.writeString(this.realname);
        dest.writeString(this.comment);
        dest.writeString(this.isParty);
        dest.writeString(this.phone);
        dest.writeString(this.inviteCode);
        dest.writeString(this.password);
        dest.writeString(this.headimg);
        dest.writeString(this.background);
        dest.writeString(this.integral);
        dest.writeInt(this.availableIntegral);
        dest.writeString(this.grade);
        dest.writeString(this.mediaId);
        dest.writeString(this.isVipAuthentication);
        dest.writeInt(this.sex);
        dest.writeInt(this.isSuperVip);
        // writeTypedList records a null list distinctly, so a null mediaList reads back as null
        // rather than as an empty list; getMediaList then replaces it on first access.
        dest.writeTypedList(this.mediaList);
        dest.writeInt(this.createWay);
        dest.writeTypedList(this.mediaServiceList);
        dest.writeString(this.openId);
        dest.writeString(this.userLoginPassWord);
        dest.writeString(this.currentChangeMediaId);
        dest.writeString(this.myInviteCode);
        dest.writeInt(this.auditStatus);
        // Nested parcelables are written with the same flags, and the read side passes the class
        // loader of each concrete type to rebuild them.
        dest.writeParcelable(this.auditNotReason, flags);
        dest.writeInt(this.headimgStatus);
        dest.writeInt(this.usernameStatus);
        dest.writeString(this.headimgUnaudit);
        dest.writeString(this.usernameUnaudit);
        dest.writeString(this.utoken);
        dest.writeString(this.lesseeCode);
        dest.writeString(this.accountId);
        dest.writeInt(this.fansNum);
        dest.writeParcelable(this.tokenInfo, flags);
        dest.writeInt(this.passport);
        dest.writeString(this.us);
        dest.writeString(this.cloudToken);
        dest.writeString(this.xcToken);
        dest.writeInt(this.verifyState);
        dest.writeInt(this.verifyType);
        dest.writeInt(this.trafficStatus);
        dest.writeInt(this.autoId);
        dest.writeString(this.sourceId);
        dest.writeString(this.phoneNum);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Refills an existing instance and must mirror writeToParcel field by field. The Parcel
        // constructor repeats the same sequence, so a new field has to be added at the same
        // position in all three places.
        super.readFromParcel(source);
        this.id = source.readString();
        this.m2oId = source.readString();
        this.username = source.readString();
        this.realname = source.readString();
        this.comment = source.readString();
        this.isParty = source.readString();
        this.phone = source.readString();
        this.inviteCode = source.readString();
        this.password = source.readString();
        this.headimg = source.readString();
        this.background = source.readString();
        this.integral = source.readString();
        this.availableIntegral = source.readInt();
        this.grade = source.readString();
        this.mediaId = source.readString();
        this.isVipAuthentication = source.readString();
        this.sex = source.readInt();
        this.isSuperVip = source.readInt();
        // Each element is rebuilt through its type's CREATOR; the result is null when a null list
        // was written.
        this.mediaList = source.createTypedArrayList(MediaIdListBean.CREATOR);
        this.createWay = source.readInt();
        this.mediaServiceList = source.createTypedArrayList(MediaServiceBean.CREATOR);
        this.openId = source.readString();
        this.userLoginPassWord = source.readString();
        this.currentChangeMediaId = source.readString();
        this.myInviteCode = source.readString();
        this.auditStatus = source.readInt();
        // Reads with AuditNotReason's own class loader so that the nested object can be
        // instantiated.
        this.auditNotReason = source.readParcelable(AuditNotReason.class.getClassLoader());
        this.headimgStatus = source.readInt();
        this.usernameStatus = source.readInt();
        this.headimgUnaudit = source.readString();
        this.usernameUnaudit = source.readString();
        this.utoken = source.readString();
        this.lesseeCode = source.readString();
        this.accountId = source.readString();
        this.fansNum = source.readInt();
        this.tokenInfo = source.readParcelable(TokenInfoBean.class.getClassLoader());
        this.passport = source.readInt();
        this.us = source.readString();
        this.cloudToken = source.readString();
        this.xcToken = source.readString();
        this.verifyState = source.readInt();
        this.verifyType = source.readInt();
        this.trafficStatus = source.readInt();
        this.autoId = source.readInt();
        this.sourceId = source.readString();
        this.phoneNum = source.readString();
    }

    public UserInfoBean(Parcel in) {
        // Called by CREATOR. It reads the superclass part through super(in) and then reads the
        // fields in the same order writeToParcel wrote them.
        super(in);
        this.id = in.readString();
        this.m2oId = in.readString();
        this.username = in.readString();
        this.realname = in.readString();
        this.comment = in.readString();
        this.isParty = in.readString();
        this.phone = in.readString();
        this.inviteCode = in.readString();
        this.password = in.readString();
        this.headimg = in.readString();
        this.background = in.readString();
        this.integral = in.readString();
        this.availableIntegral = in.readInt();
        this.grade = in.readString();
        this.mediaId = in.readString();
        this.isVipAuthentication = in.readString();
        this.sex = in.readInt();
        this.isSuperVip = in.readInt();
        this.mediaList = in.createTypedArrayList(MediaIdListBean.CREATOR);
        this.createWay = in.readInt();
        this.mediaServiceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        this.openId = in.readString();
        this.userLoginPassWord = in.readString();
        this.currentChangeMediaId = in.readString();
        this.myInviteCode = in.readString();
        this.auditStatus = in.readInt();
        this.auditNotReason = in.readParcelable(AuditNotReason.class.getClassLoader());
        this.headimgStatus = in.readInt();
        this.usernameStatus = in.readInt();
        this.headimgUnaudit = in.readString();
        this.usernameUnaudit = in.readString();
        this.utoken = in.readString();
        this.lesseeCode = in.readString();
        this.accountId = in.readString();
        this.fansNum = in.readInt();
        this.tokenInfo = in.readParcelable(TokenInfoBean.class.getClassLoader());
        this.passport = in.readInt();
        this.us = in.readString();
        this.cloudToken = in.readString();
        this.xcToken = in.readString();
        this.verifyState = in.readInt();
        this.verifyType = in.readInt();
        this.trafficStatus = in.readInt();
        this.autoId = in.readInt();
        this.sourceId = in.readString();
        this.phoneNum = in.readString();
    }

    /**
     * The Parcelable framework uses this to rebuild beans and arrays of beans; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<UserInfoBean> CREATOR = new Parcelable.Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            // Returns an array of the given size with every slot null, for the framework to fill.
            return new UserInfoBean[size];
        }
    };


}
