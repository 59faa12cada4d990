/*
 * Holds the user record returned on registration and passes it between Android components as a
 * Parcelable built on BaseResponse. Its ten fields match the first ten of LoginResult and are
 * written and read in the same order. It has none of LoginResult's login-only flags, lottery link
 * or us string. convert2UserInfo maps it onto a UserInfoBean, and getPhone decodes a non-numeric
 * stored phone from Base64.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.Base64Utils;
import com.dravator.basic.common.utils.NumberFormatUtils;

public class RegisterResult extends BaseResponse {

    /**
     * Android finds this factory by the field name CREATOR and calls the Parcel constructor for
     * each entry.
     */
    public static final Creator<RegisterResult> CREATOR = new Creator<RegisterResult>() {
        @Override
        public RegisterResult createFromParcel(Parcel source) {
            return new RegisterResult(source);
        }

        @Override
        public RegisterResult[] newArray(int size) {
            return new RegisterResult[size];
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

    public RegisterResult() {
    }

    /**
     * Reads super's fields first, then the ten fields in the order writeToParcel writes them; the
     * int sex sits between realname and comment, so any reordering must be made in both methods
     * together.
     */
    public RegisterResult(Parcel in) {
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
    }

    /**
     * Fills a new UserInfoBean with every field except realname; phone goes over as stored, not
     * through getPhone's decoding.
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

    public String getPassword() {
        return password;
    }

    /**
     * Decodes with Base64Utils only when phone is non-empty and NumberFormatUtils.isNumeric
     * returns false; null, an empty string or a value that check accepts as numeric comes back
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

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields first so that the super(in) call in the Parcel constructor
        // consumes them before this class reads its own.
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
    }

}
