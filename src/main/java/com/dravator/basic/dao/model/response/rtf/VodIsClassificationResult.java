package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * VodIsClassificationResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class VodIsClassificationResult extends BaseResponse {

    public static final Creator<VodIsClassificationResult> CREATOR = new Creator<VodIsClassificationResult>() {
        @Override
        public VodIsClassificationResult createFromParcel(Parcel in) {
            return new VodIsClassificationResult(in);
        }

        @Override
        public VodIsClassificationResult[] newArray(int size) {
            return new VodIsClassificationResult[size];
        }
    };

    private boolean category;

    public VodIsClassificationResult() {
    }

    protected VodIsClassificationResult(Parcel in) {
        super(in);
        category = in.readByte() != 0;
    }

    public boolean isCategory() {
        return category;
    }

    public void setCategory(boolean category) {
        this.category = category;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (category ? 1 : 0));
    }
}
