/*
 * Carries one page of SubscribeBean recommendations with the paging counters pageNum, pages and
 * pageSize. It parcels them after the base response fields in the order the Parcel constructor
 * reads them back. isNoMoreData derives the end-of-list state from the two counters alone.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * SubscribeRecommendListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SubscribeRecommendListResult extends BaseResponse {

    public static final Creator<SubscribeRecommendListResult> CREATOR = new Creator<SubscribeRecommendListResult>() {
        @Override
        public SubscribeRecommendListResult createFromParcel(Parcel in) {
            return new SubscribeRecommendListResult(in);
        }

        @Override
        public SubscribeRecommendListResult[] newArray(int size) {
            return new SubscribeRecommendListResult[size];
        }
    };

    private List<SubscribeBean> list;
    private int pageNum;
    private int pages;
    /**
     * Not used by isNoMoreData; it is only stored and parcelled.
     */
    private int pageSize;

    public SubscribeRecommendListResult() {
    }

    protected SubscribeRecommendListResult(Parcel in) {
        super(in);
        // Elements are read back by their runtime type through the given class loader. The raw
        // ArrayList is the unchecked assignment the annotation hides.
        list = in.readArrayList(SubscribeRecommendListResult.class.getClassLoader());
        pageNum = in.readInt();
        pages = in.readInt();
        pageSize = in.readInt();
    }

    public List<SubscribeBean> getList() {
        return list;
    }

    public void setList(List<SubscribeBean> list) {
        this.list = list;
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

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** True when this page is the last one (pageNum has reached pages). */
    public boolean isNoMoreData() {
        // With pageNum 3 and pages 3 this returns true; with pageNum 2 and pages 3 it returns
        // false. When both stay 0, 0 >= 0 is also true, so an unset reply counts as the last page.
        return pageNum >= pages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
        dest.writeInt(pageNum);
        dest.writeInt(pages);
        dest.writeInt(pageSize);
    }
}
