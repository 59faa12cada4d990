/*
 * Wraps a list of PopDataBean items in a BaseResponse so the whole set can pass through a Parcel
 * as one object.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * PopNewsBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PopNewsBean extends BaseResponse {

    public static final Creator<PopNewsBean> CREATOR = new Creator<PopNewsBean>() {
        @Override
        public PopNewsBean createFromParcel(Parcel in) {
            return new PopNewsBean(in);
        }

        @Override
        public PopNewsBean[] newArray(int size) {
            return new PopNewsBean[size];
        }
    };

    /**
     * Filled from the key data, not list as in several sibling results. It is null when that key
     * is absent.
     */
    private List<PopDataBean> data;

    public PopNewsBean() {
    }

    protected PopNewsBean(Parcel in) {
        super(in);
        // Each element is rebuilt through PopDataBean's CREATOR, found with this class's loader.
        // The list is read after super(in) to match the write order.
        data = in.readArrayList(PopNewsBean.class.getClassLoader());
    }

    public List<PopDataBean> getData() {
        return data;
    }

    public void setData(List<PopDataBean> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(data);
    }
}
