/*
 * One page of push messages: a list of PushMsgChildEntity items plus a noMoreData flag. Parceling
 * writes the base state, then the list, then the flag as a byte, and the constructor reads them in
 * that same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * PushMessageResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PushMessageResponse extends BaseResponse {

    public static final Creator<PushMessageResponse> CREATOR = new Creator<PushMessageResponse>() {
        @Override
        public PushMessageResponse createFromParcel(Parcel in) {
            return new PushMessageResponse(in);
        }

        @Override
        public PushMessageResponse[] newArray(int size) {
            return new PushMessageResponse[size];
        }
    };

    private List<PushMsgChildEntity> list;
    private boolean noMoreData;

    public PushMessageResponse() {
    }

    protected PushMessageResponse(Parcel in) {
        super(in);
        // writeList stores each item with writeValue, class name included, so readArrayList needs
        // a loader that can find PushMsgChildEntity; a null list is rebuilt as null.
        list = in.readArrayList(PushMessageResponse.class.getClassLoader());
        // The flag was written as 1 or 0; any nonzero byte reads as true.
        noMoreData = in.readByte() != 0;
    }

    public List<PushMsgChildEntity> getList() {
        return list;
    }

    public void setList(List<PushMsgChildEntity> list) {
        this.list = list;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
        dest.writeByte((byte) (noMoreData ? 1 : 0));
    }
}
