/*
 * Wraps a page of ShotBean items, with pageNum and pages, on top of the base response. It parcels
 * them as pageNum, list, pages after the base fields, which is the order the Parcel constructor
 * reads them in.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * ShotListResoponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ShotListResoponse extends BaseResponse {

    public static final Creator<ShotListResoponse> CREATOR = new Creator<ShotListResoponse>() {
        @Override
        public ShotListResoponse createFromParcel(Parcel in) {
            return new ShotListResoponse(in);
        }

        @Override
        public ShotListResoponse[] newArray(int size) {
            return new ShotListResoponse[size];
        }
    };

    private int pageNum;
    private List<ShotBean> list;
    /**
     * Stored as received; its relation to pageNum and to the list size is not checked here.
     */
    private int pages;

    public ShotListResoponse() {
    }

    protected ShotListResoponse(Parcel in) {
        super(in);
        pageNum = in.readInt();
        // Each ShotBean parcels its own base fields and its ImageInfo list, so this one read
        // rebuilds all of them, using this class's loader to resolve those classes.
        list = in.readArrayList(ShotListResoponse.class.getClassLoader());
        pages = in.readInt();
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<ShotBean> getList() {
        return list;
    }

    public void setList(List<ShotBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeList(list);
        dest.writeInt(pages);
    }
}
