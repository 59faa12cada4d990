/*
 * Holds a single rule description on top of the base response and can travel through a Parcel. The
 * base fields are written and read first, then the description.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * IntegralRuleResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class IntegralRuleResponse extends BaseResponse {

    public static final Creator<IntegralRuleResponse> CREATOR = new Creator<IntegralRuleResponse>() {
        @Override
        public IntegralRuleResponse createFromParcel(Parcel in) {
            return new IntegralRuleResponse(in);
        }

        @Override
        public IntegralRuleResponse[] newArray(int size) {
            return new IntegralRuleResponse[size];
        }
    };

    private String ruleDescribe;

    public IntegralRuleResponse() {
    }

    protected IntegralRuleResponse(Parcel in) {
        super(in);
        ruleDescribe = in.readString();
    }

    public String getRuleDescribe() {
        return ruleDescribe;
    }

    public void setRuleDescribe(String ruleDescribe) {
        this.ruleDescribe = ruleDescribe;
    }

    /**
     * Must stay in step with the Parcel constructor: base fields first, then ruleDescribe. A null
     * description is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(ruleDescribe);
    }
}
