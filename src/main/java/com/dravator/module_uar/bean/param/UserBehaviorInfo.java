/*
 * Describes one user-behaviour report: identifiers, an action type, page and browse details, a
 * search word and a follow target, all layered on the base version fields. Callers set only the
 * fields their action needs. Unset strings and parcelables travel as null, and focusType travels
 * as 0. Parcel writing and reading follow one fixed sequence after the base fields. The nested
 * ActType enum names the seven action kinds and can hand them out as an array.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:
 * 用户行为上报
 */
public class UserBehaviorInfo extends UarBaseParams {

    private String platformId; //	接口平台标识
    private String appId; //	uar平台标识
    private String userId;//用户id
    private String devId; //设备唯一标识
    private String actType; //行为标识
    private PageInfoBean pageInfo;
    private BrowseActionBean browseAction;
    private String searchWord;//搜索词


    private int focusType; //关注的类型
    private String focusContent;//关注的内容

    public UserBehaviorInfo() {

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

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setBrowseAction(BrowseActionBean browseAction) {
        this.browseAction = browseAction;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setFocusType(int focusType) {
        this.focusType = focusType;
    }

    public void setFocusContent(String focusContent) {
        this.focusContent = focusContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeString(this.actType);
        // Each nested bean is written with its class name, so a null pageInfo or browseAction is
        // allowed and reads back as null.
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeParcelable(this.browseAction, flags);
        dest.writeString(this.searchWord);
        dest.writeInt(this.focusType);
        dest.writeString(this.focusContent);
    }

    public UserBehaviorInfo(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.actType = in.readString();
        // The nested beans are resolved with their own class loaders, matching the writeParcelable
        // calls at the same positions in writeToParcel.
        this.pageInfo = in.readParcelable(PageInfoBean.class.getClassLoader());
        this.browseAction = in.readParcelable(BrowseActionBean.class.getClassLoader());
        this.searchWord = in.readString();
        this.focusType = in.readInt();
        this.focusContent = in.readString();
    }

    /**
     * Hides the base CREATOR so that unparceling by class name produces a UserBehaviorInfo with
     * all ten fields restored.
     */
    public static final Creator<UserBehaviorInfo> CREATOR = new Creator<UserBehaviorInfo>() {
        @Override
        public UserBehaviorInfo createFromParcel(Parcel source) {
            return new UserBehaviorInfo(source);
        }

        @Override
        public UserBehaviorInfo[] newArray(int size) {
            return new UserBehaviorInfo[size];
        }
    };

    /**
     * Constant names are lower case, so name() returns them exactly as written, for example browse
     * or disFocus.
     */
    public enum ActType {
        login,//: 登录
        logout,//：退出登录
        browse,//：浏览
        search,//：搜索
        disinterest,//: 内容拉黑(不感兴趣)
        focus,//：操作关注(版块、栏目、话题等)
        disFocus;//: 取消关注(版块、栏目、话题等)
        ActType() {
        }

        /**
         * Builds a fresh array in declaration order on each call, so a caller may modify it
         * without affecting others; it holds the same constants as values().
         */
        public static ActType[] allTypes() {
            ActType[] types = {
                    login, logout, browse, search, disinterest, focus, disFocus
            };
            return types;
        }
    }
}
