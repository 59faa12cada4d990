package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * PriraLorQuestionTypeData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PriraLorQuestionTypeData extends BaseResponse {

    public static final Creator<PriraLorQuestionTypeData> CREATOR = new Creator<PriraLorQuestionTypeData>() {
        @Override
        public PriraLorQuestionTypeData createFromParcel(Parcel in) {
            return new PriraLorQuestionTypeData(in);
        }

        @Override
        public PriraLorQuestionTypeData[] newArray(int size) {
            return new PriraLorQuestionTypeData[size];
        }
    };


    public PriraLorQuestionTypeData() {
    }

    protected PriraLorQuestionTypeData(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
