/*
 * Wraps a server reply listing ApplyRecordBean entries and parcels it for passing between
 * components. BaseResponse's fields are written and read first through super, then the list. Both
 * sides must keep that order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * ApplyRecordListBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ApplyRecordListBean extends BaseResponse {

    public static final Creator<ApplyRecordListBean> CREATOR = new Creator<ApplyRecordListBean>() {
        @Override
        public ApplyRecordListBean createFromParcel(Parcel in) {
            return new ApplyRecordListBean(in);
        }

        @Override
        public ApplyRecordListBean[] newArray(int size) {
            return new ApplyRecordListBean[size];
        }
    };

    private List<ApplyRecordBean> list;

    public ApplyRecordListBean() {
    }

    protected ApplyRecordListBean(Parcel in) {
        super(in);
        // The class loader of ApplyRecordListBean resolves the ApplyRecordBean class named for
        // each element. A null list comes back as null, not as an empty list.
        list = in.readArrayList(ApplyRecordListBean.class.getClassLoader());
    }

    public List<ApplyRecordBean> getList() {
        return list;
    }

    public void setList(List<ApplyRecordBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
