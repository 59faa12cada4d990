/*
 * A BaseResponse that adds a list of IntegralTaskBean items. writeToParcel writes the base fields,
 * then the list. The Parcel constructor calls super(in) and then reads the list, keeping the same
 * order.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * IntegralDaysTaskResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class IntegralDaysTaskResponse extends BaseResponse {

    public static final Creator<IntegralDaysTaskResponse> CREATOR = new Creator<IntegralDaysTaskResponse>() {
        @Override
        public IntegralDaysTaskResponse createFromParcel(Parcel in) {
            return new IntegralDaysTaskResponse(in);
        }

        @Override
        public IntegralDaysTaskResponse[] newArray(int size) {
            return new IntegralDaysTaskResponse[size];
        }
    };

    private List<IntegralTaskBean> list;

    public IntegralDaysTaskResponse() {
    }

    protected IntegralDaysTaskResponse(Parcel in) {
        super(in);
        // readArrayList rebuilds each element from the class name that writeList recorded,
        // resolved with this class loader. The raw list it returns is assigned unchecked to the
        // IntegralTaskBean list, and a null list stays null.
        list = in.readArrayList(IntegralDaysTaskResponse.class.getClassLoader());
    }

    public List<IntegralTaskBean> getList() {
        return list;
    }

    public void setList(List<IntegralTaskBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super call comes first because the constructor reads the base part before the list.
        // Each list element must be a value that Parcel.writeValue accepts, or writeList throws.
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
