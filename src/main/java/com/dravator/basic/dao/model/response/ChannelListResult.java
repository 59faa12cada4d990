/*
 * Holds a channel list response, including nested ChannelBean lists in list and children, and
 * moves it across Android Parcels. The Parcel constructor and writeToParcel handle the base-class
 * fields first, through super, and then the thirteen fields here in one fixed order. CREATOR is
 * the entry point the platform uses to rebuild instances and arrays.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * ChannelListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ChannelListResult extends BaseResponse {

    /**
     * Required by Parcelable: createFromParcel delegates to the protected Parcel constructor, and
     * newArray allocates an empty typed array of the requested size.
     */
    public static final Creator<ChannelListResult> CREATOR = new Creator<ChannelListResult>() {
        @Override
        public ChannelListResult createFromParcel(Parcel in) {
            return new ChannelListResult(in);
        }

        @Override
        public ChannelListResult[] newArray(int size) {
            return new ChannelListResult[size];
        }
    };

    private List<ChannelBean> list;
    private int isShowSub;
    private String thumb;
    private String alias;
    private String json;
    private String id;
    private int channelType;
    private List<ChannelBean> children;
    private long version;
    private int isshow;
    private int isFixed;
    private String description;
    private String linkUrl;

    public ChannelListResult() {
    }

    protected ChannelListResult(Parcel in) {
        super(in);
        // readArrayList returns a raw ArrayList, which is why the class suppresses unchecked
        // warnings. Element classes are resolved with this class's loader, and a null list written
        // by writeList comes back as null.
        list = in.readArrayList(ChannelListResult.class.getClassLoader());
        isShowSub = in.readInt();
        thumb = in.readString();
        alias = in.readString();
        json = in.readString();
        id = in.readString();
        channelType = in.readInt();
        children = in.readArrayList(ChannelListResult.class.getClassLoader());
        // version is a long and must be read with readLong; reading it as an int would misalign
        // every field after it.
        version = in.readLong();
        isshow = in.readInt();
        isFixed = in.readInt();
        description = in.readString();
        linkUrl = in.readString();
    }

    public List<ChannelBean> getList() {
        return list;
    }

    public void setList(List<ChannelBean> list) {
        this.list = list;
    }

    public int getIsShowSub() {
        return isShowSub;
    }

    public void setIsShowSub(int isShowSub) {
        this.isShowSub = isShowSub;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public List<ChannelBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChannelBean> children) {
        this.children = children;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public int getIsFixed() {
        return isFixed;
    }

    public void setIsFixed(int isFixed) {
        this.isFixed = isFixed;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must mirror the Parcel constructor exactly, because each read takes
        // the next value in sequence. Adding, removing or reordering a field on one side only
        // shifts every later value; for example, swapping thumb and alias would silently exchange
        // their contents.
        super.writeToParcel(dest, flags);
        // writeList writes each element through Parcel.writeValue, so every ChannelBean in list
        // and children must be a type Parcel can write, such as a Parcelable.
        dest.writeList(list);
        dest.writeInt(isShowSub);
        dest.writeString(thumb);
        dest.writeString(alias);
        dest.writeString(json);
        dest.writeString(id);
        dest.writeInt(channelType);
        dest.writeList(children);
        dest.writeLong(version);
        dest.writeInt(isshow);
        dest.writeInt(isFixed);
        dest.writeString(description);
        dest.writeString(linkUrl);
    }
}
