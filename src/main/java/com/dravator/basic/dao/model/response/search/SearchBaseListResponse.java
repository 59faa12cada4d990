package com.dravator.basic.dao.model.response.search;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * Status/msg response of the search services whose data holds the found items, typed by the
 * caller (organs, institutions, policies).
 */
public class SearchBaseListResponse<T> extends BaseResponse {

    private DataBean<T> data;

    public DataBean<T> getData() {
        return data;
    }

    public void setData(DataBean<T> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(data == null ? null : data.getList());
    }

    /** The data object: the list of found items. */
    public static class DataBean<T> {

        private List<T> list;

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }
    }
}
