/*
 * Carries one page of MNewsCommentResponse items plus the pages and total counters, and
 * round-trips them through a Parcel. writeToParcel emits the base fields, then list, pages and
 * total, and the Parcel constructor reached via CREATOR must read them in exactly that order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * MNewsCommentListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MNewsCommentListResponse extends BaseResponse {

    public static final Creator<MNewsCommentListResponse> CREATOR = new Creator<MNewsCommentListResponse>() {
        @Override
        public MNewsCommentListResponse createFromParcel(Parcel in) {
            return new MNewsCommentListResponse(in);
        }

        @Override
        public MNewsCommentListResponse[] newArray(int size) {
            return new MNewsCommentListResponse[size];
        }
    };

    private List<MNewsCommentResponse> list;
    private int pages;
    private int total;

    public MNewsCommentListResponse() {
    }

    protected MNewsCommentListResponse(Parcel in) {
        super(in);
        // The element type comes from the parcel, not from the generic type, so whatever objects
        // were written end up here; a null list reads back as null.
        list = in.readArrayList(MNewsCommentListResponse.class.getClassLoader());
        pages = in.readInt();
        total = in.readInt();
    }

    public List<MNewsCommentResponse> getList() {
        return list;
    }

    public void setList(List<MNewsCommentResponse> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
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
        // Keep this order in step with the constructor: swapping pages and total here would
        // silently swap them on read, since both are plain ints.
        dest.writeList(list);
        dest.writeInt(pages);
        dest.writeInt(total);
    }
}
