/*
 * Describes the page or content item an action came from (channel, content and media ids, title,
 * URL, publish time, content type, live state, cover, parent and unified live id), and
 * BrowseActionBean nests it inside its own parcel. It can be built empty or from a title, then
 * filled through setters, and getters expose the main fields. writeToParcel and the Parcel
 * constructor share one field order, which differs from the declaration order.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class PageInfoBean implements Parcelable {

    private int contentType;
    private String cover;
    private String moduleCode;
    private String channelId;
    private String channelName;
    private int liveState;
    private String title;
    private String url;
    private String groupName;
    private String parentId;
    private String mediaId;
    private String pubTime;
    private String contentId;
    /** the live the page belongs to when it is shown inside a unified live */
    private String unifiedLiveId;

    /**
     * Sets only the title. The other strings stay null and the two int fields stay 0 until setters
     * fill them.
     */
    public PageInfoBean(String title) {
        this.title = title;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCover() {
        return cover;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
    public void setContentType(int contentType) {
        this.contentType = contentType;
    }
    public void setUnifiedLiveId(String unifiedLiveId) {
        this.unifiedLiveId = unifiedLiveId;
    }
    /**
     * The parcel order is moduleCode, groupName, channelId, channelName, contentId, mediaId,
     * title, url, pubTime, contentType, liveState, parentId, cover, unifiedLiveId. The constructor
     * reads the same sequence, so a new field must go into both methods at the same position, for
     * example at the end.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(moduleCode);
        out.writeString(groupName);
        out.writeString(channelId);
        out.writeString(channelName);
        out.writeString(contentId);
        out.writeString(mediaId);
        out.writeString(title);
        out.writeString(url);
        out.writeString(pubTime);
        out.writeInt(contentType);
        out.writeInt(liveState);
        out.writeString(parentId);
        out.writeString(cover);
        out.writeString(unifiedLiveId);
    }
    public void setCover(String cover) {
        this.cover = cover;
    }
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    public PageInfoBean() {
    }
    /**
     * Reads in write order, not declaration order. The two ints sit between pubTime and parentId,
     * so moving them would shift every string after them.
     */
    public PageInfoBean(Parcel in){
        moduleCode = in.readString();
        groupName = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        contentId = in.readString();
        mediaId = in.readString();
        title = in.readString();
        url = in.readString();
        pubTime = in.readString();

        contentType = in.readInt();
        liveState = in.readInt();
        parentId = in.readString();
        cover = in.readString();
        unifiedLiveId = in.readString();
    }

    public static final Parcelable.Creator<PageInfoBean> CREATOR = new Parcelable.Creator<PageInfoBean>() {
        public PageInfoBean createFromParcel(Parcel source) {
            return new PageInfoBean(source);
        }
        public PageInfoBean[] newArray(int size) {
            return new PageInfoBean[size];
        }
    };
}
