package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * TranslatorStatusResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class TranslatorStatusResponse extends BaseResponse {

    public static final Creator<TranslatorStatusResponse> CREATOR = new Creator<TranslatorStatusResponse>() {
        @Override
        public TranslatorStatusResponse createFromParcel(Parcel in) {
            return new TranslatorStatusResponse(in);
        }

        @Override
        public TranslatorStatusResponse[] newArray(int size) {
            return new TranslatorStatusResponse[size];
        }
    };


    /** The user's translator status (type 1: a certified translator). */
    private TranslatorStatusBean data;

    public TranslatorStatusResponse() {
    }

    protected TranslatorStatusResponse(Parcel in) {
        super(in);
        data = in.readParcelable(TranslatorStatusBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    public TranslatorStatusBean getData() {
        return data;
    }
}
