/*
 * Pairs a label string with a checked flag and copies both through a Parcel, label first and flag
 * second. checked has a setter, so it can change after the object is filled, and the parcel
 * captures whatever value it holds at write time.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * LabelBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LabelBean implements Parcelable {

    public static final Creator<LabelBean> CREATOR = new Creator<LabelBean>() {
        @Override
        public LabelBean createFromParcel(Parcel in) {
            return new LabelBean(in);
        }

        @Override
        public LabelBean[] newArray(int size) {
            return new LabelBean[size];
        }
    };

    private String label;
    private boolean checked;

    public LabelBean() {
    }

    protected LabelBean(Parcel in) {
        label = in.readString();
        // The flag travels as a single byte, and any non-zero byte reads back as true.
        checked = in.readByte() != 0;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        // Writes true as 1 and false as 0, the bytes the constructor turns back into the flag.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
