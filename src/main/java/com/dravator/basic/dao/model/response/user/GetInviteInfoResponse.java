/*
 * Extends the base response with invite figures, an integral string and two int counts, and keeps
 * them Parcelable. After the base fields, writing and reading follow one order, integral, count,
 * integralCount, so a new field must go into the same slot in both methods.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * GetInviteInfoResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GetInviteInfoResponse extends BaseResponse {

    public static final Creator<GetInviteInfoResponse> CREATOR = new Creator<GetInviteInfoResponse>() {
        @Override
        public GetInviteInfoResponse createFromParcel(Parcel in) {
            return new GetInviteInfoResponse(in);
        }

        @Override
        public GetInviteInfoResponse[] newArray(int size) {
            return new GetInviteInfoResponse[size];
        }
    };

    /**
     * A String here while count and integralCount are ints; mixing them up in the Parcel calls,
     * such as readInt for integral, would shift every later value.
     */
    private String integral;
    private int count;
    private int integralCount;

    public GetInviteInfoResponse() {
    }

    protected GetInviteInfoResponse(Parcel in) {
        super(in);
        integral = in.readString();
        count = in.readInt();
        // Last read, matching the last write in writeToParcel.
        integralCount = in.readInt();
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIntegralCount() {
        return integralCount;
    }

    public void setIntegralCount(int integralCount) {
        this.integralCount = integralCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(integral);
        dest.writeInt(count);
        dest.writeInt(integralCount);
    }
}
