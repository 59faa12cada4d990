/*
 * Holds a list of CloudRctBean entries on top of the BaseResponse fields, and moves it through a
 * Parcel. The parent's data goes first and the list after it, in the same order on writing and
 * reading.
 */
package com.dravator.basic.dao.model.response.main;

import com.dravator.basic.dao.model.response.news.CloudRctBean;
import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * CloudRctListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CloudRctListResponse extends BaseResponse {

    public static final Creator<CloudRctListResponse> CREATOR = new Creator<CloudRctListResponse>() {
        @Override
        public CloudRctListResponse createFromParcel(Parcel in) {
            return new CloudRctListResponse(in);
        }

        @Override
        public CloudRctListResponse[] newArray(int size) {
            return new CloudRctListResponse[size];
        }
    };

    private List<CloudRctBean> list;

    public CloudRctListResponse() {
    }

    protected CloudRctListResponse(Parcel in) {
        super(in);
        // This runs after super(in) to stay aligned with writeToParcel. readArrayList returns the
        // raw ArrayList that writeList stored, resolving element classes with this class's loader.
        // Assigning it to List<CloudRctBean> is unchecked, which the class annotation suppresses.
        list = in.readArrayList(CloudRctListResponse.class.getClassLoader());
    }

    public List<CloudRctBean> getList() {
        return list;
    }

    public void setList(List<CloudRctBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
