/*
 * Holds time, power, integral and code values on top of the BaseResponse data, with plain getters
 * and setters and Parcelable support. writeToParcel and the Parcel constructor go through the same
 * sequence: the base class first, then time, power, integral and code. Because of that, a parceled
 * instance comes back with equal values.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * AddIntegralResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AddIntegralResponse extends BaseResponse {

    /**
     * Android calls this to rebuild instances from a Parcel. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<AddIntegralResponse> CREATOR = new Creator<AddIntegralResponse>() {
        @Override
        public AddIntegralResponse createFromParcel(Parcel in) {
            return new AddIntegralResponse(in);
        }

        @Override
        public AddIntegralResponse[] newArray(int size) {
            return new AddIntegralResponse[size];
        }
    };

    private String time;
    private int power;
    private int integral;
    private String code;

    public AddIntegralResponse() {
    }

    /**
     * super(in) must come first because writeToParcel writes the base data before these fields.
     * The four reads then follow the write order exactly, and a string written as null reads back
     * as null.
     */
    protected AddIntegralResponse(Parcel in) {
        super(in);
        time = in.readString();
        power = in.readInt();
        integral = in.readInt();
        code = in.readString();
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(time);
        dest.writeInt(power);
        dest.writeInt(integral);
        dest.writeString(code);
    }
}
