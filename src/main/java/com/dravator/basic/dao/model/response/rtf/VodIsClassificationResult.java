/*
 * Adds one int, isCategory, to the base response and sends it through an Android Parcel right
 * after the base fields.
 */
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

    /**
     * Kept as the raw int received. No values are checked or mapped here, and an unset field
     * parcels as 0.
     */
    private int isCategory;

    public VodIsClassificationResult() {
    }

    protected VodIsClassificationResult(Parcel in) {
        super(in);
        isCategory = in.readInt();
    }

    public int getIsCategory() {
        return isCategory;
    }

    public void setIsCategory(int isCategory) {
        this.isCategory = isCategory;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay the last write so that it lines up with the single readInt in the Parcel
        // constructor.
        dest.writeInt(isCategory);
    }
}
