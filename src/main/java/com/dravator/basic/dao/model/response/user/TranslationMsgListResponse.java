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

    private List<Object> list;

    public TranslationMsgListResponse() {
    }

    protected TranslationMsgListResponse(Parcel in) {
        super(in);
        list = in.readArrayList(TranslationMsgListResponse.class.getClassLoader());
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
