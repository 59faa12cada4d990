/*
 * Carries one integer, isAttend, on top of the BaseResponse fields and parcels it after them.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * NewsNRRPraiseData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsNRRPraiseData extends BaseResponse {

    public static final Creator<NewsNRRPraiseData> CREATOR = new Creator<NewsNRRPraiseData>() {
        @Override
        public NewsNRRPraiseData createFromParcel(Parcel in) {
            return new NewsNRRPraiseData(in);
        }

        @Override
        public NewsNRRPraiseData[] newArray(int size) {
            return new NewsNRRPraiseData[size];
        }
    };

    /**
     * A missing JSON key leaves this at the int default of 0, which looks the same as an explicit
     * 0.
     */
    private int isAttend;

    public NewsNRRPraiseData() {
    }

    protected NewsNRRPraiseData(Parcel in) {
        super(in);
        // Read after super(in) to mirror writeToParcel, which writes the parent's fields before
        // this int.
        isAttend = in.readInt();
    }

    public int getIsAttend() {
        return isAttend;
    }

    public void setIsAttend(int isAttend) {
        this.isAttend = isAttend;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(isAttend);
    }
}
