/*
 * Carries a single praise count on top of the base response fields and parcels it after them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * QuestionPraiseResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class QuestionPraiseResponse extends BaseResponse {

    public static final Creator<QuestionPraiseResponse> CREATOR = new Creator<QuestionPraiseResponse>() {
        @Override
        public QuestionPraiseResponse createFromParcel(Parcel in) {
            return new QuestionPraiseResponse(in);
        }

        @Override
        public QuestionPraiseResponse[] newArray(int size) {
            return new QuestionPraiseResponse[size];
        }
    };

    private int praiseCount;

    public QuestionPraiseResponse() {
    }

    protected QuestionPraiseResponse(Parcel in) {
        super(in);
        // Must be read after super(in) has consumed the base part, the same order writeToParcel
        // uses. The value stays 0 when it was never set.
        praiseCount = in.readInt();
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(praiseCount);
    }
}
