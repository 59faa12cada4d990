/*
 * Response describing one item on top of BaseResponse: a state, start and end times, a storyType,
 * an id, a content URL, a title, a creation time, a sort value and a free-form contentInfo map.
 * The Parcel constructor and writeToParcel share one fixed order: base fields, then the ten own
 * fields ending with the map. The map is the only field that goes through writeValue. Times are
 * kept as strings and passed through untouched.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.Map;

/**
 * StickNewsGuiYangBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class StickNewsGuiYangBean extends BaseResponse {

    public static final Creator<StickNewsGuiYangBean> CREATOR = new Creator<StickNewsGuiYangBean>() {
        @Override
        public StickNewsGuiYangBean createFromParcel(Parcel in) {
            return new StickNewsGuiYangBean(in);
        }

        @Override
        public StickNewsGuiYangBean[] newArray(int size) {
            return new StickNewsGuiYangBean[size];
        }
    };

    private int state;
    private String startTime;
    private String endTime;
    private int storyType;
    private String id;
    private String contentUrl;
    private String title;
    private String createTime;
    private int sort;
    private Map<String,Object> contentInfo;

    public StickNewsGuiYangBean() {
    }

    protected StickNewsGuiYangBean(Parcel in) {
        super(in);
        // Three ints (state, storyType, sort) are interleaved with the strings. Reading an int
        // where a string was written would misalign every later field, so the readInt/readString
        // sequence must mirror writeToParcel line for line.
        state = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        storyType = in.readInt();
        id = in.readString();
        contentUrl = in.readString();
        title = in.readString();
        createTime = in.readString();
        sort = in.readInt();
        // readValue reads the type tag that writeValue stored and rebuilds a map, resolving any
        // Parcelable values with this class's loader. The cast to Map<String,Object> is unchecked,
        // which the class-level annotation silences, and a null map reads back as null.
        contentInfo = (Map<String,Object>) in.readValue(StickNewsGuiYangBean.class.getClassLoader());
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStoryType() {
        return storyType;
    }

    public void setStoryType(int storyType) {
        this.storyType = storyType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Map<String,Object> getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(Map<String,Object> contentInfo) {
        this.contentInfo = contentInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(state);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(storyType);
        dest.writeString(id);
        dest.writeString(contentUrl);
        dest.writeString(title);
        dest.writeString(createTime);
        dest.writeInt(sort);
        // writeValue needs every map value to be a type Parcel can write, such as strings,
        // numbers, lists or nested maps; an unsupported value makes it throw a RuntimeException.
        dest.writeValue(contentInfo);
    }
}
