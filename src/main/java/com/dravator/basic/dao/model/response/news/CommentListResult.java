/*
 * One page of CommentBean comments with the page count, current page and total count, on top of
 * the BaseResponse data. Besides the usual constructors, there is one that only records the
 * success flag. The Parcel constructor and writeToParcel share the order: base data, list, pages,
 * pageNum, total.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * CommentListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CommentListResult extends BaseResponse {

    public static final Creator<CommentListResult> CREATOR = new Creator<CommentListResult>() {
        @Override
        public CommentListResult createFromParcel(Parcel in) {
            return new CommentListResult(in);
        }

        @Override
        public CommentListResult[] newArray(int size) {
            return new CommentListResult[size];
        }
    };

    private List<CommentBean> list;
    private int pages;
    private int pageNum;
    private int total;

    public CommentListResult() {
    }

    /** Empty placeholder carrying only the transport success flag. */
    public CommentListResult(boolean success) {
        // _success is inherited from BaseResponse. The list stays null and the three counts stay
        // 0, so code reading this result must handle a null list.
        _success = success;
    }

    protected CommentListResult(Parcel in) {
        super(in);
        // The list is read by class lookup with this class's loader, matching writeList. It comes
        // back null if it was written as null.
        list = in.readArrayList(CommentListResult.class.getClassLoader());
        pages = in.readInt();
        pageNum = in.readInt();
        total = in.readInt();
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

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base data is written before the comment fields so that super(in) in the Parcel
        // constructor finds it first.
        super.writeToParcel(dest, flags);
        dest.writeList(list);
        dest.writeInt(pages);
        dest.writeInt(pageNum);
        dest.writeInt(total);
    }
}
