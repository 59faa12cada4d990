/*
 * Holds a list of LeaveMessageBean items on top of the BaseResponse fields and moves them across a
 * Parcel: writeToParcel writes the base fields and then the list, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.ArrayList;

/**
 * LeaveMessageResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LeaveMessageResponse extends BaseResponse {

    public static final Creator<LeaveMessageResponse> CREATOR = new Creator<LeaveMessageResponse>() {
        @Override
        public LeaveMessageResponse createFromParcel(Parcel in) {
            return new LeaveMessageResponse(in);
        }

        @Override
        public LeaveMessageResponse[] newArray(int size) {
            return new LeaveMessageResponse[size];
        }
    };

    private ArrayList<LeaveMessageBean> list;

    public LeaveMessageResponse() {
    }

    protected LeaveMessageResponse(Parcel in) {
        super(in);
        // Reads with this class's loader; a null list written by writeList comes back as null, and
        // the elements are not checked against LeaveMessageBean.
        list = in.readArrayList(LeaveMessageResponse.class.getClassLoader());
    }

    public ArrayList<LeaveMessageBean> getList() {
        return list;
    }

    public void setList(ArrayList<LeaveMessageBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
