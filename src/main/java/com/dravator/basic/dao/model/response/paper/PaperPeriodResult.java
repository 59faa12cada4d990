/*
 * Holds a newspaper period's editions as a BaseResponse, parcelling the superclass state first and
 * then the edition list, so a period detail round-trips through a Parcel with each edition's
 * articles nested inside.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * PaperPeriodResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PaperPeriodResult extends BaseResponse {

    public static final Creator<PaperPeriodResult> CREATOR = new Creator<PaperPeriodResult>() {
        @Override
        public PaperPeriodResult createFromParcel(Parcel in) {
            return new PaperPeriodResult(in);
        }

        @Override
        public PaperPeriodResult[] newArray(int size) {
            return new PaperPeriodResult[size];
        }
    };

    private List<PaperEditionBean> editionList;

    public PaperPeriodResult() {
    }

    protected PaperPeriodResult(Parcel in) {
        super(in);
        // Read as a typed list through PaperEditionBean.CREATOR, which in turn rebuilds each
        // edition's articles. This must stay in step with writeTypedList in writeToParcel, and a
        // null list stays null.
        editionList = in.createTypedArrayList(PaperEditionBean.CREATOR);
    }

    public List<PaperEditionBean> getEditionList() {
        return editionList;
    }

    public void setEditionList(List<PaperEditionBean> editionList) {
        this.editionList = editionList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(editionList);
    }
}
