/*
 * Groups gas company entries under an integer type code and can be sent through a Parcel. The type
 * int is written first, then the list. Each list element passes through its own writeToParcel and
 * is rebuilt through its CREATOR.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * PriraLorGasCompanyClassificationData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PriraLorGasCompanyClassificationData implements Parcelable {

    public static final Creator<PriraLorGasCompanyClassificationData> CREATOR = new Creator<PriraLorGasCompanyClassificationData>() {
        @Override
        public PriraLorGasCompanyClassificationData createFromParcel(Parcel in) {
            return new PriraLorGasCompanyClassificationData(in);
        }

        @Override
        public PriraLorGasCompanyClassificationData[] newArray(int size) {
            return new PriraLorGasCompanyClassificationData[size];
        }
    };

    /**
     * Stored as an int and carried as four bytes in the Parcel. Its values are not defined in this
     * class.
     */
    private int type;
    private List<PriraLorGasCompanyData> list;

    public PriraLorGasCompanyClassificationData() {
    }

    protected PriraLorGasCompanyClassificationData(Parcel in) {
        type = in.readInt();
        // The class loader resolves the element classes that writeList recorded. A list written as
        // null comes back null.
        list = in.readArrayList(PriraLorGasCompanyClassificationData.class.getClassLoader());
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PriraLorGasCompanyData> getList() {
        return list;
    }

    public void setList(List<PriraLorGasCompanyData> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        // Must stay after writeInt(type) to match the read order in the Parcel constructor.
        dest.writeList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
