/*
 * Wraps a server reply listing MediaInfoGroupsBean entries and parcels it after BaseResponse's
 * fields. The read and the write must keep the list in the same position.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * AuthGroupListBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AuthGroupListBean extends BaseResponse {

    public static final Creator<AuthGroupListBean> CREATOR = new Creator<AuthGroupListBean>() {
        @Override
        public AuthGroupListBean createFromParcel(Parcel in) {
            return new AuthGroupListBean(in);
        }

        @Override
        public AuthGroupListBean[] newArray(int size) {
            return new AuthGroupListBean[size];
        }
    };

    private List<MediaInfoGroupsBean> list;

    public AuthGroupListBean() {
    }

    protected AuthGroupListBean(Parcel in) {
        super(in);
        // readArrayList resolves each element's recorded class with this class's loader. A list
        // written as null returns as null rather than empty.
        list = in.readArrayList(AuthGroupListBean.class.getClassLoader());
    }

    public List<MediaInfoGroupsBean> getList() {
        return list;
    }

    public void setList(List<MediaInfoGroupsBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
