/*
 * Describes one topic channel, with its identifiers, a description, a version number and a list of
 * news items, and flattens it to a Parcel. writeToParcel and the parcel constructor walk the eight
 * fields in the same order, so a field added to one must be added at the same position in the
 * other.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import java.util.List;

/**
 * TopicChannelBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class TopicChannelBean implements Parcelable {

    /**
     * Parcel finds this field by name when a list holding these beans, as in the channel list
     * response, is read back.
     */
    public static final Creator<TopicChannelBean> CREATOR = new Creator<TopicChannelBean>() {
        @Override
        public TopicChannelBean createFromParcel(Parcel in) {
            return new TopicChannelBean(in);
        }

        @Override
        public TopicChannelBean[] newArray(int size) {
            return new TopicChannelBean[size];
        }
    };

    private String name;
    private String id;
    private String groupJsonUrl;
    /**
     * topicGroupType is written with writeInt and version with writeLong, so their read calls must
     * use the same widths or every later field shifts.
     */
    private int topicGroupType;
    private long version;
    private String groupDesc;
    private String topicid;
    private List<NewsItemBean> contentList;

    public TopicChannelBean() {
    }

    protected TopicChannelBean(Parcel in) {
        name = in.readString();
        id = in.readString();
        groupJsonUrl = in.readString();
        topicGroupType = in.readInt();
        version = in.readLong();
        groupDesc = in.readString();
        topicid = in.readString();
        // writeList tags each element by its type; readArrayList uses this class's loader to
        // resolve the element classes, and a list written as null reads back as null.
        contentList = in.readArrayList(TopicChannelBean.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupJsonUrl() {
        return groupJsonUrl;
    }

    public void setGroupJsonUrl(String groupJsonUrl) {
        this.groupJsonUrl = groupJsonUrl;
    }

    public int getTopicGroupType() {
        return topicGroupType;
    }

    public void setTopicGroupType(int topicGroupType) {
        this.topicGroupType = topicGroupType;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public String getTopicid() {
        return topicid;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(groupJsonUrl);
        dest.writeInt(topicGroupType);
        dest.writeLong(version);
        dest.writeString(groupDesc);
        dest.writeString(topicid);
        dest.writeList(contentList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
