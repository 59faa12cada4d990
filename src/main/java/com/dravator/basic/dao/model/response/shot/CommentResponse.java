/*
 * Wraps a page of CommentBean items, with pageNum and pages, on top of the base response. It
 * parcels them as pageNum, list, pages after the base fields, which matches the read order of the
 * Parcel constructor.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * CommentResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CommentResponse extends BaseResponse {

    public static final Creator<CommentResponse> CREATOR = new Creator<CommentResponse>() {
        @Override
        public CommentResponse createFromParcel(Parcel in) {
            return new CommentResponse(in);
        }

        @Override
        public CommentResponse[] newArray(int size) {
            return new CommentResponse[size];
        }
    };

    private int pageNum;
    private List<CommentBean> list;
    private int pages;

    public CommentResponse() {
    }

    protected CommentResponse(Parcel in) {
        super(in);
        pageNum = in.readInt();
        // Each CommentBean is rebuilt through its own CREATOR, found by the class name stored in
        // the parcel and loaded with this class's loader. A null list, written as -1, reads back
        // as null.
        list = in.readArrayList(CommentResponse.class.getClassLoader());
        pages = in.readInt();
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<CommentBean> getList() {
        return list;
    }

    public void setList(List<CommentBean> list) {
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
