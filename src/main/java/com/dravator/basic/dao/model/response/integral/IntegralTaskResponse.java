/*
 * Wraps a list of IntegralTaskData on top of the base response so it can be parcelled between
 * Android components.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * IntegralTaskResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class IntegralTaskResponse extends BaseResponse {

    public static final Creator<IntegralTaskResponse> CREATOR = new Creator<IntegralTaskResponse>() {
        @Override
        public IntegralTaskResponse createFromParcel(Parcel in) {
            return new IntegralTaskResponse(in);
        }

        @Override
        public IntegralTaskResponse[] newArray(int size) {
            return new IntegralTaskResponse[size];
        }
    };

    private List<IntegralTaskData> list;

    public IntegralTaskResponse() {
    }

    /**
     * readArrayList uses this class's loader to find each element's CREATOR and returns a raw
     * ArrayList, which is why the class suppresses unchecked warnings. A null list written by
     * writeList comes back as null.
     */
    protected IntegralTaskResponse(Parcel in) {
        super(in);
        list = in.readArrayList(IntegralTaskResponse.class.getClassLoader());
    }

    public List<IntegralTaskData> getList() {
        return list;
    }

    public void setList(List<IntegralTaskData> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
