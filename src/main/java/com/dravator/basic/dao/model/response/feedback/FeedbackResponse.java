/*
 * A BaseResponse that adds a list of FeedbackBean records. Parcelling writes the base fields first
 * and the list after them, and the Parcel constructor reads them in that same order.
 */
package com.dravator.basic.dao.model.response.feedback;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * FeedbackResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class FeedbackResponse extends BaseResponse {

    public static final Creator<FeedbackResponse> CREATOR = new Creator<FeedbackResponse>() {
        @Override
        public FeedbackResponse createFromParcel(Parcel in) {
            return new FeedbackResponse(in);
        }

        @Override
        public FeedbackResponse[] newArray(int size) {
            return new FeedbackResponse[size];
        }
    };

    private List<FeedbackBean> list;

    public FeedbackResponse() {
    }

    protected FeedbackResponse(Parcel in) {
        super(in);
        // createTypedArrayList calls FeedbackBean.CREATOR for each item and expects no class
        // names. It therefore pairs only with writeTypedList, which also records a null list so
        // that it reads back as null.
        list = in.createTypedArrayList(FeedbackBean.CREATOR);
    }

    public List<FeedbackBean> getList() {
        return list;
    }

    public void setList(List<FeedbackBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written before the list, because super(in) in the constructor
        // consumes them first.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
    }
}
