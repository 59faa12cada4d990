/*
 * Carries one TranslatorMsgDetailBean after the base response fields. It is parcelled as base
 * fields first, then the bean through writeParcelable, and read back by the Parcel constructor in
 * that order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * TranslatorMsgDetailResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class TranslatorMsgDetailResponse extends BaseResponse {

    public static final Creator<TranslatorMsgDetailResponse> CREATOR = new Creator<TranslatorMsgDetailResponse>() {
        @Override
        public TranslatorMsgDetailResponse createFromParcel(Parcel in) {
            return new TranslatorMsgDetailResponse(in);
        }

        @Override
        public TranslatorMsgDetailResponse[] newArray(int size) {
            return new TranslatorMsgDetailResponse[size];
        }
    };

    private TranslatorMsgDetailBean obj;

    public TranslatorMsgDetailResponse() {
    }

    protected TranslatorMsgDetailResponse(Parcel in) {
        super(in);
        // readParcelable finds the bean's CREATOR from the class name stored on write, resolved
        // through the bean's own class loader. A null obj comes back as null.
        obj = in.readParcelable(TranslatorMsgDetailBean.class.getClassLoader());
    }

    public TranslatorMsgDetailBean getObj() {
        return obj;
    }

    public void setObj(TranslatorMsgDetailBean obj) {
        this.obj = obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(obj, flags);
    }
}
