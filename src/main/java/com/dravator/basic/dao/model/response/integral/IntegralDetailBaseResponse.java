/*
 * A BaseResponse that adds pageNum, a list of IntegralDetailResponse items, and pages.
 * writeToParcel writes the base fields, then pageNum, the list and pages. The constructor reads
 * back in that same sequence after super(in).
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * IntegralDetailBaseResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class IntegralDetailBaseResponse extends BaseResponse {

    public static final Creator<IntegralDetailBaseResponse> CREATOR = new Creator<IntegralDetailBaseResponse>() {
        @Override
        public IntegralDetailBaseResponse createFromParcel(Parcel in) {
            return new IntegralDetailBaseResponse(in);
        }

        @Override
        public IntegralDetailBaseResponse[] newArray(int size) {
            return new IntegralDetailBaseResponse[size];
        }
    };

    private int pageNum;
    private List<IntegralDetailResponse> list;
    private int pages;

    public IntegralDetailBaseResponse() {
    }

    protected IntegralDetailBaseResponse(Parcel in) {
        super(in);
        pageNum = in.readInt();
        // The list lies between the two ints, so it has to be read after pageNum and before pages.
        // A null list written as -1 reads back as null.
        list = in.readArrayList(IntegralDetailBaseResponse.class.getClassLoader());
        pages = in.readInt();
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<IntegralDetailResponse> getList() {
        return list;
    }

    public void setList(List<IntegralDetailResponse> list) {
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
        // Base fields go first to match super(in). After that, the order pageNum, list, pages is
        // the layout the Parcel constructor depends on.
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeList(list);
        dest.writeInt(pages);
    }
}
