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

    private String type;
    private List<Object> list;

    public PriraLorGasCompanyClassificationData() {
    }

    protected PriraLorGasCompanyClassificationData(Parcel in) {
        type = in.readString();
        list = in.readArrayList(PriraLorGasCompanyClassificationData.class.getClassLoader());
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
