/*
 * Wraps a list of RftActivityListResult entries in a BaseResponse and parcels it as the base
 * fields followed by the list.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * RftBaseActivityResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class RftBaseActivityResult extends BaseResponse {

    public static final Creator<RftBaseActivityResult> CREATOR = new Creator<RftBaseActivityResult>() {
        @Override
        public RftBaseActivityResult createFromParcel(Parcel in) {
            return new RftBaseActivityResult(in);
        }

        @Override
        public RftBaseActivityResult[] newArray(int size) {
            return new RftBaseActivityResult[size];
        }
    };

    private List<RftActivityListResult> list;

    public RftBaseActivityResult() {
    }

    protected RftBaseActivityResult(Parcel in) {
        super(in);
        // Each element is rebuilt through RftActivityListResult's CREATOR, found with this class's
        // loader. A null list written by writeList reads back as null.
        list = in.readArrayList(RftBaseActivityResult.class.getClassLoader());
    }

    public List<RftActivityListResult> getList() {
        return list;
    }

    public void setList(List<RftActivityListResult> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
