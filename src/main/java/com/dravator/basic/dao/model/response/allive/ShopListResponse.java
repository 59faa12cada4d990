/*
 * Holds a list of ShopBean items and sends it through a Parcel. The base fields go first and the
 * list after, and the Parcel constructor reads them in that same order.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * ShopListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ShopListResponse extends BaseResponse {

    public static final Creator<ShopListResponse> CREATOR = new Creator<ShopListResponse>() {
        @Override
        public ShopListResponse createFromParcel(Parcel in) {
            return new ShopListResponse(in);
        }

        @Override
        public ShopListResponse[] newArray(int size) {
            return new ShopListResponse[size];
        }
    };

    private List<ShopBean> list;

    public ShopListResponse() {
    }

    protected ShopListResponse(Parcel in) {
        super(in);
        // writeList stores each ShopBean with its class name, and this class loader resolves that
        // name on read. A null list comes back as null.
        list = in.readArrayList(ShopListResponse.class.getClassLoader());
    }

    public List<ShopBean> getList() {
        return list;
    }

    public void setList(List<ShopBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
