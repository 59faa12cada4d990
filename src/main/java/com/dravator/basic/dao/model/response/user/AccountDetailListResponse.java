/*
 * Wraps one page of account detail entries plus a flag marking the last page, on top of the shared
 * BaseResponse fields, and copies it through a Parcel. The base fields are written first, then the
 * list, then the flag.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * AccountDetailListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AccountDetailListResponse extends BaseResponse {

    public static final Creator<AccountDetailListResponse> CREATOR = new Creator<AccountDetailListResponse>() {
        @Override
        public AccountDetailListResponse createFromParcel(Parcel in) {
            return new AccountDetailListResponse(in);
        }

        @Override
        public AccountDetailListResponse[] newArray(int size) {
            return new AccountDetailListResponse[size];
        }
    };

    private List<AccountDetailBean> list;
    private boolean lastPage;

    public AccountDetailListResponse() {
    }

    protected AccountDetailListResponse(Parcel in) {
        super(in);
        // The elements were written with writeList; the class loader lets Parcel rebuild each
        // AccountDetailBean through its CREATOR.
        list = in.readArrayList(AccountDetailListResponse.class.getClassLoader());
        // lastPage travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true, so true goes to 1 and back to true.
        lastPage = in.readByte() != 0;
    }

    public List<AccountDetailBean> getList() {
        return list;
    }

    public void setList(List<AccountDetailBean> list) {
        this.list = list;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
        dest.writeByte((byte) (lastPage ? 1 : 0));
    }
}
