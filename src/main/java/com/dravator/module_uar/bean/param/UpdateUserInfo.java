/*
 * Carries a user-information update request, made of an action type, identifiers, a DetailBean and
 * three third-party binding strings, and serializes it to a Parcel after the base version and
 * context fields. The write and read methods list the nine fields in one fixed order, with strings
 * and the nested parcelable interleaved. Any change to one list must be mirrored in the other, or
 * every later field is read from the wrong position.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateUserInfo extends UarBaseParams {

    private String actType; //uar行为标识
    private String platformId; //	接口平台标识
    private String appId; //	uar平台标识
    private String userId; //	用户id
    private String devId; //	设备唯一标识
    private DetailBean detail;
    private String wechatMeta;//微信第三方绑定信息
    private String nqqMeta; //手机QQ第三方绑定信息
    private String weiboMeta;//微博第三方绑定信息

    public UpdateUserInfo() {
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.actType);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        // writeParcelable records the concrete class name before the DetailBean's own fields, and
        // readParcelable below needs DetailBean's class loader to find that class again; a null
        // detail reads back as null.
        dest.writeParcelable(this.detail, flags);
        dest.writeString(this.wechatMeta);
        dest.writeString(this.nqqMeta);
        dest.writeString(this.weiboMeta);
    }

    public UpdateUserInfo(Parcel in) {
        super(in);
        this.actType = in.readString();
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.detail = in.readParcelable(DetailBean.class.getClassLoader());
        this.wechatMeta = in.readString();
        this.nqqMeta = in.readString();
        this.weiboMeta = in.readString();
    }

    /**
     * Hides the base CREATOR so that unparceling by class name builds an UpdateUserInfo, including
     * the nine fields that the base constructor would not read.
     */
    public static final Creator<UpdateUserInfo> CREATOR = new Creator<UpdateUserInfo>() {
        @Override
        public UpdateUserInfo createFromParcel(Parcel source) {
            return new UpdateUserInfo(source);
        }

        @Override
        public UpdateUserInfo[] newArray(int size) {
            return new UpdateUserInfo[size];
        }
    };
}
