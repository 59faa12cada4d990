/*
 * Adds a list of DGReporterBean entries to the BaseResponse data. The list is parceled as a typed
 * list after the base data.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import java.util.List;
import com.dravator.basic.common.base.BaseResponse;

/**
 * DGReporterResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class DGReporterResponse extends BaseResponse {

    public static final Creator<DGReporterResponse> CREATOR = new Creator<DGReporterResponse>() {
        @Override
        public DGReporterResponse createFromParcel(Parcel in) {
            return new DGReporterResponse(in);
        }

        @Override
        public DGReporterResponse[] newArray(int size) {
            return new DGReporterResponse[size];
        }
    };

    private List<DGReporterBean> data;

    public DGReporterResponse() {
    }

    protected DGReporterResponse(Parcel in) {
        super(in);
        // Uses DGReporterBean.CREATOR to rebuild each entry, since writeTypedList stores no class
        // names. A list written as null comes back null.
        data = in.createTypedArrayList(DGReporterBean.CREATOR);
    }

    public List<DGReporterBean> getData() {
        return data;
    }

    public void setData(List<DGReporterBean> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each entry writes its own five strings via DGReporterBean.writeToParcel, after the base
        // data written above.
        dest.writeTypedList(data);
    }
}
