/*
 * Mutable holder of fifteen strings describing one user: ids, picture and avatar links, mobile and
 * telephone numbers, nickname and names, a status, a real-name certificate, a token key and an
 * identification value. Every field has a plain getter and setter, starts null from the empty
 * constructor, and is never checked or converted here, so callers must handle missing values.
 * XhJsUserParam wraps one instance of it under userInfo.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js user info.
 */
public class XhJsUserInfoBean {

    /**
     * id and userid are separate fields; setting one leaves the other unchanged, so both must be
     * filled when both are read.
     */
    private String id;
    private String userid;
    /**
     * picurl and member_avatar are independent too; nothing here copies one into the other.
     */
    private String picurl;
    private String member_avatar;
    /**
     * member_mobile and telephone are independent and neither is validated for format.
     */
    private String member_mobile;
    private String member_nickname;
    private String member_name;
    /**
     * The status is text, so comparisons must use equals on strings rather than numeric checks.
     */
    private String member_status;
    private String username;
    private String telephone;
    private String real_name;
    private String m2ouid;
    private String real_name_certificate;
    private String userTokenKey;
    private String user_identification;

    /**
     * All fifteen fields start null; nothing is filled until the setters are called.
     */
    public XhJsUserInfoBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public void setMember_nickname(String member_nickname) {
        this.member_nickname = member_nickname;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_status() {
        return member_status;
    }

    public void setMember_status(String member_status) {
        this.member_status = member_status;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getM2ouid() {
        return m2ouid;
    }

    public void setM2ouid(String m2ouid) {
        this.m2ouid = m2ouid;
    }

    public String getReal_name_certificate() {
        return real_name_certificate;
    }

    public void setReal_name_certificate(String real_name_certificate) {
        this.real_name_certificate = real_name_certificate;
    }

    public String getUserTokenKey() {
        return userTokenKey;
    }

    public void setUserTokenKey(String userTokenKey) {
        this.userTokenKey = userTokenKey;
    }

    public String getUser_identification() {
        return user_identification;
    }

    public void setUser_identification(String user_identification) {
        this.user_identification = user_identification;
    }

}
