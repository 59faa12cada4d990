/*
 * Wraps a list of ADDetailResponse entries on the base response and passes it through a Parcel,
 * base fields first and then the list.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * ADListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ADListResponse extends BaseResponse {

    public static final Creator<ADListResponse> CREATOR = new Creator<ADListResponse>() {
        @Override
        public ADListResponse createFromParcel(Parcel in) {
            return new ADListResponse(in);
        }

        @Override
        public ADListResponse[] newArray(int size) {
            return new ADListResponse[size];
        }
    };

    private List<ADDetailResponse> data;

    public ADListResponse() {
    }

    /**
     * Each element is rebuilt through ADDetailResponse's CREATOR, which in turn restores its
     * nested data and image list. A null list stays null.
     */
    protected ADListResponse(Parcel in) {
        super(in);
        data = in.readArrayList(ADListResponse.class.getClassLoader());
    }

    public List<ADDetailResponse> getData() {
        return data;
    }

    public void setData(List<ADDetailResponse> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(data);
    }
}
