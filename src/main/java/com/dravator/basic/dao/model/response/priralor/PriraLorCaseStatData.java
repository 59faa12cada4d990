/*
 * Adds two integer counts to the fields of BaseResponse and lets the whole object pass through a
 * Parcel. The parent's data comes first in both directions. The Parcel constructor calls super(in)
 * before it reads, and writeToParcel calls the parent before it writes, so the counts sit after
 * the parent's block.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * PriraLorCaseStatData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PriraLorCaseStatData extends BaseResponse {

    /**
     * The platform rebuilds instances by calling the protected Parcel constructor through this
     * creator.
     */
    public static final Creator<PriraLorCaseStatData> CREATOR = new Creator<PriraLorCaseStatData>() {
        @Override
        public PriraLorCaseStatData createFromParcel(Parcel in) {
            return new PriraLorCaseStatData(in);
        }

        @Override
        public PriraLorCaseStatData[] newArray(int size) {
            return new PriraLorCaseStatData[size];
        }
    };

    private int acceptanceCount;
    private int closeCount;

    public PriraLorCaseStatData() {
    }

    /**
     * The counts are read as two ints after the parent's data. The no-argument constructor leaves
     * both at 0.
     */
    protected PriraLorCaseStatData(Parcel in) {
        super(in);
        acceptanceCount = in.readInt();
        closeCount = in.readInt();
    }

    public int getAcceptanceCount() {
        return acceptanceCount;
    }

    public void setAcceptanceCount(int acceptanceCount) {
        this.acceptanceCount = acceptanceCount;
    }

    public int getCloseCount() {
        return closeCount;
    }

    public void setCloseCount(int closeCount) {
        this.closeCount = closeCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(acceptanceCount);
        dest.writeInt(closeCount);
    }
}
