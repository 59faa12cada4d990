/*
 * Holds a code, a price string and an int value, parcelled as two strings followed by an int. The
 * Parcel constructor reads them back in that same sequence, so the CREATOR rebuilds a bean with
 * equal values.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * RuleBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class RuleBean implements Parcelable {

    public static final Creator<RuleBean> CREATOR = new Creator<RuleBean>() {
        @Override
        public RuleBean createFromParcel(Parcel in) {
            return new RuleBean(in);
        }

        @Override
        public RuleBean[] newArray(int size) {
            return new RuleBean[size];
        }
    };

    /**
     * Price is kept as text while value is a primitive int. An object created through the no-arg
     * constructor without these keys therefore has a null price but a value of 0.
     */
    private String code;
    private String price;
    private int value;

    public RuleBean() {
    }

    /**
     * Reading out of order would shift every later field. For example, reading the int before
     * price would take string data as the value.
     */
    protected RuleBean(Parcel in) {
        code = in.readString();
        price = in.readString();
        value = in.readInt();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(price);
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
