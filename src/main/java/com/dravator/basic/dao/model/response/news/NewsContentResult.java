/*
 * Holds one page of NewsItemBean items with its paging numbers (pageNum, pages, pageSize, total),
 * plus channelId, saveTime, version and jsonPresetSize, on top of the BaseResponse fields.
 * noMoreData uses list, pageNum and pages to decide whether paging should stop. clone gives a copy
 * whose list can be changed independently. writeToParcel and the Parcel constructor move the nine
 * fields in one fixed order after the base fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * NewsContentResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsContentResult extends BaseResponse implements Cloneable {

    public static final Creator<NewsContentResult> CREATOR = new Creator<NewsContentResult>() {
        @Override
        public NewsContentResult createFromParcel(Parcel in) {
            return new NewsContentResult(in);
        }

        @Override
        public NewsContentResult[] newArray(int size) {
            return new NewsContentResult[size];
        }
    };

    /**
     * May be null. noMoreData treats null like an empty list, and clone leaves it null in the
     * copy.
     */
    private List<NewsItemBean> list;
    private int pageNum;
    private String channelId;
    private int pages;
    private int pageSize;
    private int total;
    private long saveTime;
    private long version;
    private int jsonPresetSize;

    public NewsContentResult() {
    }

    protected NewsContentResult(Parcel in) {
        super(in);
        // The read order is list, pageNum, channelId, pages, pageSize, total, saveTime, version,
        // jsonPresetSize, mirroring writeToParcel. The ints are positional, so a swap would
        // quietly exchange values such as pages and pageSize.
        list = in.readArrayList(NewsContentResult.class.getClassLoader());
        pageNum = in.readInt();
        channelId = in.readString();
        pages = in.readInt();
        pageSize = in.readInt();
        total = in.readInt();
        saveTime = in.readLong();
        version = in.readLong();
        jsonPresetSize = in.readInt();
    }

    public List<NewsItemBean> getList() {
        return list;
    }

    public void setList(List<NewsItemBean> list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public int getJsonPresetSize() {
        return jsonPresetSize;
    }

    public void setJsonPresetSize(int jsonPresetSize) {
        this.jsonPresetSize = jsonPresetSize;
    }

    /** True when this page is the last one: nothing came back, or the page number reached the page count. */
    public boolean noMoreData() {
        // For example, 10 items with pageNum 2 and pages 3 give false, while pageNum 3 and pages 3
        // give true. An empty or null list gives true whatever the numbers. If pages is left at 0,
        // any non-negative pageNum also gives true.
        return list == null || list.isEmpty() || pageNum >= pages;
    }

    /** Copy for re-paging cached data: the list is copied, so trimming the copy leaves the cache intact. */
    @Override
    public Object clone() {
        try {
            // Object.clone copies each field, so the ints, longs and the channelId reference carry
            // over as they are; only list needs separate handling.
            NewsContentResult copy = (NewsContentResult) super.clone();
            if (list != null) {
                // The copy gets a new ArrayList holding the same elements. Adding or removing
                // items in the copy leaves this list alone, but the NewsItemBean objects are
                // shared, so editing one item shows in both.
                copy.list = new ArrayList<>(list);
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            // Not reached in practice because the class implements Cloneable. Wrapping the
            // exception keeps clone free of a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
        dest.writeInt(pageNum);
        dest.writeString(channelId);
        dest.writeInt(pages);
        dest.writeInt(pageSize);
        dest.writeInt(total);
        dest.writeLong(saveTime);
        dest.writeLong(version);
        dest.writeInt(jsonPresetSize);
    }
}
