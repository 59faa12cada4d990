/*
 * Holds one page of ProgramBean items on top of BaseResponse, together with the two ints pageNum
 * and pages. It can pass through a Parcel: the parent's data goes first, then the list, then the
 * two ints. The constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * ChoiceListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ChoiceListResult extends BaseResponse {

    public static final Creator<ChoiceListResult> CREATOR = new Creator<ChoiceListResult>() {
        @Override
        public ChoiceListResult createFromParcel(Parcel in) {
            return new ChoiceListResult(in);
        }

        @Override
        public ChoiceListResult[] newArray(int size) {
            return new ChoiceListResult[size];
        }
    };

    private List<ProgramBean> list;
    /**
     * This int and pages both follow the list in the Parcel and must stay in this order on both
     * sides.
     */
    private int pageNum;
    private int pages;

    public ChoiceListResult() {
    }

    protected ChoiceListResult(Parcel in) {
        super(in);
        // Uses this class's loader to resolve the ProgramBean elements that writeList tagged. A
        // null list comes back as null.
        list = in.readArrayList(ChoiceListResult.class.getClassLoader());
        pageNum = in.readInt();
        pages = in.readInt();
    }

    public List<ProgramBean> getList() {
        return list;
    }

    public void setList(List<ProgramBean> list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent is written first because the Parcel constructor calls super(in) before
        // reading the list.
        super.writeToParcel(dest, flags);
        dest.writeList(list);
        dest.writeInt(pageNum);
        dest.writeInt(pages);
    }
}
