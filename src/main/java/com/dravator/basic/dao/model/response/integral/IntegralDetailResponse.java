/*
 * Carries one integral record entry: a rule name, an integral amount kept as text, and a creation
 * time. It can pass between Android components as a Parcel. The base response's fields go into the
 * parcel first, then the three strings, and the Parcel constructor must read them back in that
 * same order.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * IntegralDetailResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class IntegralDetailResponse extends BaseResponse {

    /**
     * Android looks up this field by name to rebuild the object. createFromParcel hands the parcel
     * to the protected constructor, so the read order is defined there.
     */
    public static final Creator<IntegralDetailResponse> CREATOR = new Creator<IntegralDetailResponse>() {
        @Override
        public IntegralDetailResponse createFromParcel(Parcel in) {
            return new IntegralDetailResponse(in);
        }

        @Override
        public IntegralDetailResponse[] newArray(int size) {
            return new IntegralDetailResponse[size];
        }
    };

    private String ruleName;
    private String integral;
    private String createTime;

    public IntegralDetailResponse() {
    }

    protected IntegralDetailResponse(Parcel in) {
        super(in);
        ruleName = in.readString();
        integral = in.readString();
        createTime = in.readString();
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Writes the three strings in the order the Parcel constructor reads them. A new field must be
     * added at the same position in both places, or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(ruleName);
        dest.writeString(integral);
        dest.writeString(createTime);
    }
}
