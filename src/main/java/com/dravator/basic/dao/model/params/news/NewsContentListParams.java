/*
 * Describes one page request for a channel's news list. getMap sends the channel id, page, size
 * and version on top of the common entries, and leaves out the json path and the json, refresh and
 * sticky flags. All eight fields still go into a Parcel in a fixed order that the Parcel
 * constructor reads back. clone gives a copy with its own map.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for news content list. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class NewsContentListParams extends BaseParam implements Cloneable {

    private String channelId;
    private int pageNum;
    private int pageSize;
    /**
     * A long, so writeToParcel uses writeLong and the constructor uses readLong; changing only one
     * side would misalign every later field. Its default of 0 is sent as "0".
     */
    private long version;
    private boolean requestJson;
    private String jsonPath;
    private boolean pullRefresh;
    private boolean requestStickyNews;

    public NewsContentListParams() {
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public boolean isRequestJson() {
        return requestJson;
    }

    public void setRequestJson(boolean requestJson) {
        this.requestJson = requestJson;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public boolean isPullRefresh() {
        return pullRefresh;
    }

    public void setPullRefresh(boolean pullRefresh) {
        this.pullRefresh = pullRefresh;
    }

    public boolean isRequestStickyNews() {
        return requestStickyNews;
    }

    public void setRequestStickyNews(boolean requestStickyNews) {
        this.requestStickyNews = requestStickyNews;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent; the flags that only steer the client (cache,
        // static json, refresh) stay out of the request.
        if (!TextUtils.isEmpty(channelId))
            map.put("channelId", channelId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("version", String.valueOf(version));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields come first, matching super(in) in the constructor; the order below is
        // positional and must equal the read order.
        super.writeToParcel(dest, flags);
        dest.writeString(channelId);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeLong(version);
        // Each flag is stored as one byte, 1 for true and 0 for false, and the constructor turns
        // any non-zero byte back into true.
        dest.writeByte(requestJson ? (byte) 1 : (byte) 0);
        dest.writeString(jsonPath);
        dest.writeByte(pullRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(requestStickyNews ? (byte) 1 : (byte) 0);
    }

    protected NewsContentListParams(Parcel in) {
        super(in);
        channelId = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
        version = in.readLong();
        requestJson = in.readByte() != 0;
        jsonPath = in.readString();
        pullRefresh = in.readByte() != 0;
        requestStickyNews = in.readByte() != 0;
    }

    public static final Creator<NewsContentListParams> CREATOR = new Creator<NewsContentListParams>() {
        @Override
        public NewsContentListParams createFromParcel(Parcel in) {
            return new NewsContentListParams(in);
        }

        @Override
        public NewsContentListParams[] newArray(int size) {
            return new NewsContentListParams[size];
        }
    };

    /**
     * A field-by-field copy, so a caller can change the page of the copy without touching the
     * original. The request map is copied too, so the two never share it.
     */
    @Override
    public NewsContentListParams clone() {
        try {
            // super.clone copies each field as it is; the fields declared here are strings and
            // primitives, so only the map needs its own copy.
            NewsContentListParams copy = (NewsContentListParams) super.clone();
            // Without a new map, both objects would fill and return the same instance from getMap,
            // so building the copy's request would overwrite the original's entries.
            copy.map = new HashMap<>(map);
            return copy;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not expected to run; it turns the
            // checked exception into an error instead of returning null.
            throw new AssertionError(e);
        }
    }
}
