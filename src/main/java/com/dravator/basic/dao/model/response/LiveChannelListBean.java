/*
 * Response model for a live channel, with identity, site and owner fields plus a list of
 * LiveNewBean items. It extends BaseResponse, so its Parcel form starts with the base response
 * fields. writeToParcel and the Parcel constructor then handle the seven scalar fields and the
 * typed list in one fixed order. The two-argument constructor builds a bare channel from just a
 * name and a code.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.LiveNewBean;

import java.util.List;

public class LiveChannelListBean extends BaseResponse implements Parcelable {

    private String createTime;
    /**
     * A primitive int, so it reads as 0 when the bean comes from the name-and-code constructor.
     */
    private int id;
    private String name;
    private String siteId;
    private String userId;
    private String userName;
    private String code;
    /**
     * May be null. Null survives parcelling, because writeTypedList marks a null list and
     * createTypedArrayList returns null for it.
     */
    private List<LiveNewBean> localLiveNewBeans;

    public LiveChannelListBean() {
    }

    /**
     * The fields must be read in the order writeToParcel writes them: createTime, id, name,
     * siteId, userId, userName, code, then the list. A mismatch shifts every later value.
     */
    public LiveChannelListBean(Parcel in) {
        super(in);
        createTime = in.readString();
        id = in.readInt();
        name = in.readString();
        siteId = in.readString();
        userId = in.readString();
        userName = in.readString();
        code = in.readString();
        // The list items are rebuilt through LiveNewBean.CREATOR. The result is null if a null
        // list was written.
        localLiveNewBeans = in.createTypedArrayList(LiveNewBean.CREATOR);

    }

    /**
     * Sets only name and code. Every other field keeps its default: null for the strings and the
     * list, and 0 for id.
     */
    public LiveChannelListBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Rebuilds instances through the Parcel constructor, which reads the BaseResponse fields
     * first.
     */
    public static final Parcelable.Creator<LiveChannelListBean> CREATOR = new Parcelable.Creator<LiveChannelListBean>() {
        @Override
        public LiveChannelListBean createFromParcel(Parcel in) {
            return new LiveChannelListBean(in);
        }

        @Override
        public LiveChannelListBean[] newArray(int size) {
            return new LiveChannelListBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, because the Parcel constructor calls super(in) before
        // reading this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.createTime);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.siteId);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.code);
        // Writes a marker for a null list instead of failing, so the reading side gets null back.
        dest.writeTypedList(this.localLiveNewBeans);
    }

    public List<LiveNewBean> getLocalLiveNewBeans() {
        return localLiveNewBeans;
    }

    public void setLocalLiveNewBeans(List<LiveNewBean> localLiveNewBeans) {
        this.localLiveNewBeans = localLiveNewBeans;
    }
}
