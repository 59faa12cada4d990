/*
 * Extends the base response with a single total count and keeps it Parcelable. Base fields are
 * written first by the superclass and read back first by super(in), so total must stay after them
 * in both directions.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CouponResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CouponResponse extends BaseResponse {

    public static final Creator<CouponResponse> CREATOR = new Creator<CouponResponse>() {
        @Override
        public CouponResponse createFromParcel(Parcel in) {
            return new CouponResponse(in);
        }

        @Override
        public CouponResponse[] newArray(int size) {
            return new CouponResponse[size];
        }
    };

    private int total;

    public CouponResponse() {
    }

    protected CouponResponse(Parcel in) {
        super(in);
        // Read only after the superclass has consumed its own fields, matching the write order
        // below.
        total = in.readInt();
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(total);
    }
}
