/*
 * Holds the fields of a news-push request on top of the shared base fields and moves them across
 * an Android Parcel. Callers fill it through the setters after the no-argument constructor, which
 * through the base class also fills the version fields. writeToParcel and the Parcel constructor
 * must handle the base fields first, then the same eight fields in the same order and with the
 * same types, because a Parcel stores no field names. CREATOR rebuilds instances from that stream.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:
 * 请求参数实体类
 */
public class PushNewsParams extends UarBaseParams {

    private String platformId; //	接口平台标识

    private String appId; //	uar平台标识
    public static final int LAUNCHING = 1;
    public static final int LAUNCHED = 2;
    private String userId;//用户id
    private String devId;//设备id

    private String contentId;//新闻id
    private String title;//消息名称
    private int loginType;//模式
    private long time;//时间戳

    public PushNewsParams() {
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

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }


    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 because none of the written values carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that super(in) in the Parcel constructor reads them back before
        // this class's own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeString(this.contentId);
        dest.writeString(this.title);
        dest.writeInt(this.loginType);
        dest.writeLong(this.time);
    }

    public PushNewsParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.contentId = in.readString();
        this.title = in.readString();
        // loginType and time are primitives, so they must be read with readInt and readLong at
        // exactly the positions where they were written.
        this.loginType = in.readInt();
        this.time = in.readLong();
    }

    /**
     * Declared in this class so that unparceling by class name yields a PushNewsParams and not a
     * plain UarBaseParams through the inherited CREATOR.
     */
    public static final Creator<PushNewsParams> CREATOR = new Creator<PushNewsParams>() {
        @Override
        public PushNewsParams createFromParcel(Parcel source) {
            return new PushNewsParams(source);
        }

        @Override
        public PushNewsParams[] newArray(int size) {
            return new PushNewsParams[size];
        }
    };
}
