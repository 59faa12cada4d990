/*
 * Carries a flat list of ServiceBean items after the base response fields. Parcelling writes the
 * base part first, then the list via writeList, and the Parcel constructor reads both back in that
 * order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * ServiceNoChildResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ServiceNoChildResult extends BaseResponse {

    public static final Creator<ServiceNoChildResult> CREATOR = new Creator<ServiceNoChildResult>() {
        @Override
        public ServiceNoChildResult createFromParcel(Parcel in) {
            return new ServiceNoChildResult(in);
        }

        @Override
        public ServiceNoChildResult[] newArray(int size) {
            return new ServiceNoChildResult[size];
        }
    };

    private List<ServiceBean> list;

    public ServiceNoChildResult() {
    }

    protected ServiceNoChildResult(Parcel in) {
        super(in);
        // readArrayList returns a raw ArrayList whose element types come from the tags writeList
        // stored, so this assignment is unchecked. A null list that was written reads back as
        // null.
        list = in.readArrayList(ServiceNoChildResult.class.getClassLoader());
    }

    public List<ServiceBean> getList() {
        return list;
    }

    public void setList(List<ServiceBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
