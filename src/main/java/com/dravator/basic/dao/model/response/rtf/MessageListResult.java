/*
 * Wraps a list of MessageBean items in a BaseResponse and parcels it as the base fields followed
 * by the list. The constructor and writeToParcel must keep that order.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * MessageListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MessageListResult extends BaseResponse {

    public static final Creator<MessageListResult> CREATOR = new Creator<MessageListResult>() {
        @Override
        public MessageListResult createFromParcel(Parcel in) {
            return new MessageListResult(in);
        }

        @Override
        public MessageListResult[] newArray(int size) {
            return new MessageListResult[size];
        }
    };

    private List<MessageBean> list;

    public MessageListResult() {
    }

    protected MessageListResult(Parcel in) {
        super(in);
        // Each element is rebuilt through MessageBean's CREATOR, found with this class's loader. A
        // null list reads back as null.
        list = in.readArrayList(MessageListResult.class.getClassLoader());
    }

    public List<MessageBean> getList() {
        return list;
    }

    public void setList(List<MessageBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
