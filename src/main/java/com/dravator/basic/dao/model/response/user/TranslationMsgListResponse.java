/*
 * Wraps a list of TranslationMsgListBean messages after the base response fields. The base part is
 * parcelled first and the list second, as a typed list, and the Parcel constructor reads both back
 * in that order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * TranslationMsgListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class TranslationMsgListResponse extends BaseResponse {

    public static final Creator<TranslationMsgListResponse> CREATOR = new Creator<TranslationMsgListResponse>() {
        @Override
        public TranslationMsgListResponse createFromParcel(Parcel in) {
            return new TranslationMsgListResponse(in);
        }

        @Override
        public TranslationMsgListResponse[] newArray(int size) {
            return new TranslationMsgListResponse[size];
        }
    };

    private List<TranslationMsgListBean> list;

    public TranslationMsgListResponse() {
    }

    protected TranslationMsgListResponse(Parcel in) {
        super(in);
        // Uses the bean's CREATOR rather than a class loader, so no class names are stored per
        // item. A null list written by writeTypedList reads back as null, and an empty list reads
        // back as an empty list.
        list = in.createTypedArrayList(TranslationMsgListBean.CREATOR);
    }

    public List<TranslationMsgListBean> getList() {
        return list;
    }

    public void setList(List<TranslationMsgListBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
    }
}
