/*
 * Holds one page of live items together with its paging counters, and travels between Android
 * components as a Parcelable. The Parcel constructor must read values in the same order
 * writeToParcel writes them: first the BaseResponse part, then list, total, pageNum and pages.
 * noMoreData uses the list and two of the counters to tell a pager when to stop.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * NewsLiveContentResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsLiveContentResult extends BaseResponse {

    /**
     * Android rebuilds instances through CREATOR, and createFromParcel hands the Parcel to the
     * protected constructor.
     */
    public static final Creator<NewsLiveContentResult> CREATOR = new Creator<NewsLiveContentResult>() {
        @Override
        public NewsLiveContentResult createFromParcel(Parcel in) {
            return new NewsLiveContentResult(in);
        }

        @Override
        public NewsLiveContentResult[] newArray(int size) {
            return new NewsLiveContentResult[size];
        }
    };

    private List<LiveNewBean> list;
    private int total;
    private int pageNum;
    private int pages;

    public NewsLiveContentResult() {
    }

    protected NewsLiveContentResult(Parcel in) {
        super(in);
        // readArrayList builds a new ArrayList, or returns null if a null list was written, so
        // getList can be null after unparceling.
        list = in.readArrayList(NewsLiveContentResult.class.getClassLoader());
        total = in.readInt();
        pageNum = in.readInt();
        pages = in.readInt();
    }

    public List<LiveNewBean> getList() {
        return list;
    }

    public void setList(List<LiveNewBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /** No more pages: an empty page, or the last page reached (as NewsContentResult). */
    public boolean noMoreData() {
        // With two items, pageNum 2 and pages 3 this gives false, while pageNum 3 and pages 3
        // gives true. A null or empty list gives true whatever the counters say.
        return list == null || list.isEmpty() || pageNum >= pages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
        dest.writeInt(total);
        dest.writeInt(pageNum);
        dest.writeInt(pages);
    }
}
