/*
 * Holds one gas company entry, a phone and a name, and lets it pass through a Parcel. Both sides
 * handle phone before name. Swapping the order on one side only would exchange the two values
 * after a round trip without raising any error.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PriraLorGasCompanyData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PriraLorGasCompanyData implements Parcelable {

    public static final Creator<PriraLorGasCompanyData> CREATOR = new Creator<PriraLorGasCompanyData>() {
        @Override
        public PriraLorGasCompanyData createFromParcel(Parcel in) {
            return new PriraLorGasCompanyData(in);
        }

        @Override
        public PriraLorGasCompanyData[] newArray(int size) {
            return new PriraLorGasCompanyData[size];
        }
    };

    private String phone;
    private String name;

    public PriraLorGasCompanyData() {
    }

    /**
     * Reads phone, then name, mirroring writeToParcel.
     */
    protected PriraLorGasCompanyData(Parcel in) {
        phone = in.readString();
        name = in.readString();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keep this order in step with the Parcel constructor. Null strings are written as null and
     * read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
