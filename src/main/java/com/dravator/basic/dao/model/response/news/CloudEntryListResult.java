/*
 * Holds one page of CloudEntryDetailResult entries together with the current page number and the
 * page count, on top of the BaseResponse data. The list is parceled as a typed list through
 * CloudEntryDetailResult.CREATOR, between the two ints.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * CloudEntryListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CloudEntryListResult extends BaseResponse {

    public static final Creator<CloudEntryListResult> CREATOR = new Creator<CloudEntryListResult>() {
        @Override
        public CloudEntryListResult createFromParcel(Parcel in) {
            return new CloudEntryListResult(in);
        }

        @Override
        public CloudEntryListResult[] newArray(int size) {
            return new CloudEntryListResult[size];
        }
    };

    /**
     * pageNum and pages are plain ints. With pageNum 2 and pages 5, a caller can tell that three
     * more pages follow; both are 0 until set.
     */
    private int pageNum;
    private List<CloudEntryDetailResult> list;
    private int pages;

    public CloudEntryListResult() {
    }

    protected CloudEntryListResult(Parcel in) {
        super(in);
        pageNum = in.readInt();
        // Typed read that pairs with writeTypedList. No class names are stored, so the CREATOR
        // given here must be the one for the type that was written.
        list = in.createTypedArrayList(CloudEntryDetailResult.CREATOR);
        pages = in.readInt();
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<CloudEntryDetailResult> getList() {
        return list;
    }

    public void setList(List<CloudEntryDetailResult> list) {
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
        // Each entry's writeToParcel is called in turn, including its base data. A null list is
        // recorded so that the read side yields null.
        dest.writeTypedList(list);
        dest.writeInt(pages);
    }
}
