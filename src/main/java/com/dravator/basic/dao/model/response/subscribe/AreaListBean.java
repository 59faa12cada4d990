/*
 * Wraps a server reply with the top-level AreaBean nodes, each carrying its own subtree, and
 * parcels it after BaseResponse's fields. Both parcel directions must keep that order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * AreaListBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AreaListBean extends BaseResponse {

    public static final Creator<AreaListBean> CREATOR = new Creator<AreaListBean>() {
        @Override
        public AreaListBean createFromParcel(Parcel in) {
            return new AreaListBean(in);
        }

        @Override
        public AreaListBean[] newArray(int size) {
            return new AreaListBean[size];
        }
    };

    private List<AreaBean> areas;

    public AreaListBean() {
    }

    protected AreaListBean(Parcel in) {
        super(in);
        // Unlike AreaBean's children, the top-level list goes through readArrayList and writeList,
        // which record a class name per element. The class loader is needed here to resolve it.
        areas = in.readArrayList(AreaListBean.class.getClassLoader());
    }

    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(areas);
    }
}
