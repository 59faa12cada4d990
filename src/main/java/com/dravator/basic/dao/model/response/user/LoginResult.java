/*
 * Holds the user record returned on login and passes it between Android components as a Parcelable
 * built on BaseResponse. The Parcel constructor and writeToParcel move the base fields first and
 * then this class's fields in one fixed order, so the two methods must stay in step. Callers read
 * values through getters: phone is decoded on the way out and the first-login int becomes a
 * boolean. convert2UserInfo turns part of the record into a UserInfoBean.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.Base64Utils;
import com.dravator.basic.common.utils.NumberFormatUtils;

public class LoginResult extends BaseResponse {

    /**
     * Android finds this factory by the field name CREATOR, so it must stay public, static and
     * keep that name; each entry is rebuilt through the Parcel constructor.
     */
    public static final Creator<LoginResult> CREATOR = new Creator<LoginResult>() {
        @Override
        public LoginResult createFromParcel(Parcel source) {
            return new LoginResult(source);
        }

        @Override
        public LoginResult[] newArray(int size) {
            return new LoginResult[size];
        }
    };
    private String id;
    private String username;
    private String realname;
    private int sex;
    private String comment;
    private String phone;
    private String inviteCode;
    private String password;
    private String headimg;
    private String background;
    private int isFirstLogin;//是否第一次登陆 1是
    private String lotteryUrl;
    //用户信息
    private String us;
    private int needCheck;//判断是否需要强制完善信息

    public LoginResult() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: super's fields, then id through us, then
     * the two ints; isFirstLogin travels after us rather than where it is declared, so a new field
     * must go in at the same spot in both methods.
     */
    public LoginResult(Parcel in) {
        super(in);
        this.id = in.readString();
        this.username = in.readString();
        this.realname = in.readString();
        this.sex = in.readInt();
        this.comment = in.readString();
        this.phone = in.readString();
        this.inviteCode = in.readString();
        this.password = in.readString();
        this.headimg = in.readString();
        this.background = in.readString();
        this.lotteryUrl = in.readString();
        this.us = in.readString();
        this.isFirstLogin = in.readInt();
        this.needCheck = in.readInt();
    }

    /**
     * Copies nine fields into a new UserInfoBean; realname, isFirstLogin, lotteryUrl, us and
     * needCheck are not carried over, and phone is passed as stored, without the Base64 decoding
     * that getPhone applies.
     */
    public UserInfoBean convert2UserInfo() {
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setBackground(background);
        userInfoBean.setComment(comment);
        userInfoBean.setHeadimg(headimg);
        userInfoBean.setId(id);
        userInfoBean.setInviteCode(inviteCode);
        userInfoBean.setPassword(password);
        userInfoBean.setPhone(phone);
        userInfoBean.setSex(sex);
        userInfoBean.setUsername(username);
        return userInfoBean;
    }

    public String getBackground() {
        return background;
    }

    public String getComment() {
        return comment;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * True only when the stored value is exactly 1; 0 or any other number reads as false.
     */
    public boolean getIsFirstLogin() {
        return this.isFirstLogin == 1;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public int getNeedCheck() {
        return needCheck;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Decodes with Base64Utils only when phone is non-empty and NumberFormatUtils.isNumeric
     * rejects it; null, an empty string or a value that check accepts as numeric is returned
     * unchanged.
     */
    public String getPhone() {
        return (!TextUtils.isEmpty(phone) && !NumberFormatUtils.isNumeric(phone)) ? Base64Utils.decodeBase64(phone) : phone;
    }

    public String getRealname() {
        return realname;
    }

    public int getSex() {
        return sex;
    }

    public String getUs() {
        return us;
    }

    public String getUsername() {
        return username;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setLotteryUrl(String lotteryUrl) {
        this.lotteryUrl = lotteryUrl;
    }

    public void setNeedCheck(int needCheck) {
        this.needCheck = needCheck;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    /**
     * Returns 0 because none of the parceled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written first because the Parcel constructor calls super(in)
        // before reading this class's own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.username);
        dest.writeString(this.realname);
        dest.writeInt(this.sex);
        dest.writeString(this.comment);
        dest.writeString(this.phone);
        dest.writeString(this.inviteCode);
        dest.writeString(this.password);
        dest.writeString(this.headimg);
        dest.writeString(this.background);
        dest.writeString(this.lotteryUrl);
        dest.writeString(this.us);
        dest.writeInt(this.isFirstLogin);
        dest.writeInt(this.needCheck);
    }

}
