/*
 * Holds a single int type and parcels it as one int, which the Parcel constructor reads back. A
 * bean filled without that key keeps type 0.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * TranslatorStatusBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class TranslatorStatusBean implements Parcelable {

    public static final Creator<TranslatorStatusBean> CREATOR = new Creator<TranslatorStatusBean>() {
        @Override
        public TranslatorStatusBean createFromParcel(Parcel in) {
            return new TranslatorStatusBean(in);
        }

        @Override
        public TranslatorStatusBean[] newArray(int size) {
            return new TranslatorStatusBean[size];
        }
    };

    /**
     * Only the raw int is stored; this class defines no constants for its values.
     */
    private int type;

    public TranslatorStatusBean() {
    }

    protected TranslatorStatusBean(Parcel in) {
        type = in.readInt();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
