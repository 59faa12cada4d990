/*
 * Response that adds a list of ServiceBean entries to the BaseResponse fields and can be copied
 * through an Android Parcel. The Parcel constructor must read the base fields first and the list
 * second, mirroring writeToParcel, which writes the base fields and then the list.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import java.util.List;

/**
 * ServiceBeanResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ServiceBeanResult extends BaseResponse {

    public static final Creator<ServiceBeanResult> CREATOR = new Creator<ServiceBeanResult>() {
        @Override
        public ServiceBeanResult createFromParcel(Parcel in) {
            return new ServiceBeanResult(in);
        }

        @Override
        public ServiceBeanResult[] newArray(int size) {
            return new ServiceBeanResult[size];
        }
    };

    private List<ServiceBean> list;

    public ServiceBeanResult() {
    }

    protected ServiceBeanResult(Parcel in) {
        super(in);
        // The list is rebuilt with this class's loader resolving the element classes, and a null
        // list written by writeList reads back as null.
        list = in.readArrayList(ServiceBeanResult.class.getClassLoader());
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
