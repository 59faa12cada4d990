/*
 * Wraps a page of VodCategoryListResult groups, with pageNum and pages, on top of the base
 * response. It parcels them as pageNum, list, pages after the base fields, and the Parcel
 * constructor reads them back in that same order.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * VodProgramBaseResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class VodProgramBaseResult extends BaseResponse {

    public static final Creator<VodProgramBaseResult> CREATOR = new Creator<VodProgramBaseResult>() {
        @Override
        public VodProgramBaseResult createFromParcel(Parcel in) {
            return new VodProgramBaseResult(in);
        }

        @Override
        public VodProgramBaseResult[] newArray(int size) {
            return new VodProgramBaseResult[size];
        }
    };

    private int pageNum;
    /**
     * Each element is itself parcelable, so writeList stores it with its class name, and
     * readArrayList needs a loader that can load VodCategoryListResult.
     */
    private List<VodCategoryListResult> list;
    /**
     * Stored as received; no relation to pageNum or the list size is enforced here.
     */
    private int pages;

    public VodProgramBaseResult() {
    }

    protected VodProgramBaseResult(Parcel in) {
        super(in);
        pageNum = in.readInt();
        list = in.readArrayList(VodProgramBaseResult.class.getClassLoader());
        pages = in.readInt();
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<VodCategoryListResult> getList() {
        return list;
    }

    public void setList(List<VodCategoryListResult> list) {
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
