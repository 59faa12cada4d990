/*
 * Holds one page of BurstBean rows together with the ints pageNum and pages, on top of the
 * BaseResponse fields. The list is parcelled as a typed list, so its elements are rebuilt through
 * BurstBean.CREATOR without any stored class names.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * MyBurstResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MyBurstResult extends BaseResponse {

    public static final Creator<MyBurstResult> CREATOR = new Creator<MyBurstResult>() {
        @Override
        public MyBurstResult createFromParcel(Parcel in) {
            return new MyBurstResult(in);
        }

        @Override
        public MyBurstResult[] newArray(int size) {
            return new MyBurstResult[size];
        }
    };

    private int pageNum;
    private List<BurstBean> list;
    private int pages;

    public MyBurstResult() {
    }

    protected MyBurstResult(Parcel in) {
        super(in);
        pageNum = in.readInt();
        // Pairs with writeTypedList, which writes no class name per element. Switching either side
        // to writeList or readArrayList alone would misread the Parcel.
        list = in.createTypedArrayList(BurstBean.CREATOR);
        pages = in.readInt();
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<BurstBean> getList() {
        return list;
    }

    public void setList(List<BurstBean> list) {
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
        // Base fields first, then pageNum, the list and pages, in the order the constructor reads
        // them.
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeTypedList(list);
        dest.writeInt(pages);
    }
}
