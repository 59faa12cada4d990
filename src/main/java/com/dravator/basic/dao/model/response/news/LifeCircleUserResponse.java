/*
 * Wraps a list of LifeCircleUserBean items in a BaseResponse and parcels the base fields followed
 * by the list.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * LifeCircleUserResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LifeCircleUserResponse extends BaseResponse {

    public static final Creator<LifeCircleUserResponse> CREATOR = new Creator<LifeCircleUserResponse>() {
        @Override
        public LifeCircleUserResponse createFromParcel(Parcel in) {
            return new LifeCircleUserResponse(in);
        }

        @Override
        public LifeCircleUserResponse[] newArray(int size) {
            return new LifeCircleUserResponse[size];
        }
    };

    private List<LifeCircleUserBean> list;

    public LifeCircleUserResponse() {
    }

    protected LifeCircleUserResponse(Parcel in) {
        super(in);
        // Each element was written as a Parcelable value, so it is rebuilt through
        // LifeCircleUserBean's own CREATOR, whose class is found with this class's loader.
        list = in.readArrayList(LifeCircleUserResponse.class.getClassLoader());
    }

    public List<LifeCircleUserBean> getList() {
        return list;
    }

    public void setList(List<LifeCircleUserBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
