package com.dravator.basic.common.base;

import android.os.Parcel;

/**
 * Base of the paged list responses: the page metadata the server sends beside the list. Each
 * subclass declares its own "list" and writes it to the parcel itself.
 */
public class BaseListResponse extends BaseResponse {

    public static final Creator<BaseListResponse> CREATOR = new Creator<BaseListResponse>() {
        @Override
        public BaseListResponse createFromParcel(Parcel in) {
            return new BaseListResponse(in);
        }

        @Override
        public BaseListResponse[] newArray(int size) {
            return new BaseListResponse[size];
        }
    };

    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;

    public BaseListResponse() {
    }

    protected BaseListResponse(Parcel in) {
        super(in);
        pageNum = in.readInt();
        pageSize = in.readInt();
        pages = in.readInt();
        total = in.readInt();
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

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /** True when this page is the last one (pageNum has reached pages). */
    public boolean isNoMoreData() {
        return pageNum >= pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeInt(pages);
        dest.writeInt(total);
    }
}
