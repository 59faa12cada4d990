/*
 * Carries a list of QueryMessageByMediaListBean entries on top of the base response fields and
 * parcels it after them, in the order the Parcel constructor reads it back.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * QueryMessageByMediaBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class QueryMessageByMediaBean extends BaseResponse {

    public static final Creator<QueryMessageByMediaBean> CREATOR = new Creator<QueryMessageByMediaBean>() {
        @Override
        public QueryMessageByMediaBean createFromParcel(Parcel in) {
            return new QueryMessageByMediaBean(in);
        }

        @Override
        public QueryMessageByMediaBean[] newArray(int size) {
            return new QueryMessageByMediaBean[size];
        }
    };

    private List<QueryMessageByMediaListBean> list;

    public QueryMessageByMediaBean() {
    }

    protected QueryMessageByMediaBean(Parcel in) {
        super(in);
        // Each element was written by writeList as a Parcelable, and Parcel uses this class loader
        // to find that element's CREATOR. The raw ArrayList result is the unchecked assignment the
        // annotation hides.
        list = in.readArrayList(QueryMessageByMediaBean.class.getClassLoader());
    }

    public List<QueryMessageByMediaListBean> getList() {
        return list;
    }

    public void setList(List<QueryMessageByMediaListBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
