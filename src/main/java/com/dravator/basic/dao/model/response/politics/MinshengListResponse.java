/*
 * Wraps a list of MinshengBean items as a BaseResponse and carries it across a Parcel, superclass
 * state first and the list after.
 */
package com.dravator.basic.dao.model.response.politics;

import com.dravator.basic.dao.model.response.news.MinshengBean;
import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * MinshengListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MinshengListResponse extends BaseResponse {

    public static final Creator<MinshengListResponse> CREATOR = new Creator<MinshengListResponse>() {
        @Override
        public MinshengListResponse createFromParcel(Parcel in) {
            return new MinshengListResponse(in);
        }

        @Override
        public MinshengListResponse[] newArray(int size) {
            return new MinshengListResponse[size];
        }
    };

    private List<MinshengBean> list;

    public MinshengListResponse() {
    }

    protected MinshengListResponse(Parcel in) {
        super(in);
        // Elements are restored one by one from the class information writeList stored, using this
        // class's loader to find their classes. The list type is only cast, unchecked, and a null
        // list written earlier reads back as null.
        list = in.readArrayList(MinshengListResponse.class.getClassLoader());
    }

    public List<MinshengBean> getList() {
        return list;
    }

    public void setList(List<MinshengBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
