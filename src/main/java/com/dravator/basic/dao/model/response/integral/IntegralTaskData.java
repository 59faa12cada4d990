/*
 * Holds one task's settings: a code, three integers named power, limitCount and limitValue, and an
 * integral amount kept as a string. It copies them through a Parcel in the fixed order code,
 * power, limitCount, limitValue, integral. It is the element type of the list in
 * IntegralTaskResponse.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * IntegralTaskData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class IntegralTaskData implements Parcelable {

    public static final Creator<IntegralTaskData> CREATOR = new Creator<IntegralTaskData>() {
        @Override
        public IntegralTaskData createFromParcel(Parcel in) {
            return new IntegralTaskData(in);
        }

        @Override
        public IntegralTaskData[] newArray(int size) {
            return new IntegralTaskData[size];
        }
    };

    private String code;
    private int power;
    private int limitCount;
    private int limitValue;
    /**
     * Kept as text, unlike the three int fields, so callers must parse it before doing any
     * arithmetic with it.
     */
    private String integral;

    public IntegralTaskData() {
    }

    protected IntegralTaskData(Parcel in) {
        code = in.readString();
        power = in.readInt();
        limitCount = in.readInt();
        limitValue = in.readInt();
        integral = in.readString();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public int getLimitValue() {
        return limitValue;
    }

    public void setLimitValue(int limitValue) {
        this.limitValue = limitValue;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * Field order here must match the Parcel constructor. The ints are written as 32-bit values
     * with no field tag, so a mismatch goes unnoticed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeInt(power);
        dest.writeInt(limitCount);
        dest.writeInt(limitValue);
        dest.writeString(integral);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
