package com.dravator.basic.dao.model.params;

import android.os.Parcel;

import java.util.HashMap;

/**
 * Base request parameters of a paged list: the common parameters plus the page number and the
 * page size.
 */
public class BaseListParam extends BaseParam {

    /**
     * Rows per page when the caller does not set one.
     */
    public static final int DEFAULT_PAGE_SIZE = 20;

    private int pageNum = 1;
    private int pageSize = DEFAULT_PAGE_SIZE;

    public BaseListParam() {
    }

    public BaseListParam(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Reads the common fields, then the page number and the page size, in writeToParcel's order.
     */
    public BaseListParam(Parcel in) {
        super(in);
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        pageNum = in.readInt();
        pageSize = in.readInt();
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

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }
}
