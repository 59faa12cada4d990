/*
 * Pairs a choice label with a mutable selected flag, and parcels both as a string followed by one
 * byte. It is a standalone Parcelable rather than a BaseResponse subclass, so nothing precedes
 * choiceName in the parcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ChoiceTypeBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ChoiceTypeBean implements Parcelable {

    public static final Creator<ChoiceTypeBean> CREATOR = new Creator<ChoiceTypeBean>() {
        @Override
        public ChoiceTypeBean createFromParcel(Parcel in) {
            return new ChoiceTypeBean(in);
        }

        @Override
        public ChoiceTypeBean[] newArray(int size) {
            return new ChoiceTypeBean[size];
        }
    };

    private String choiceName;
    private boolean selected;

    public ChoiceTypeBean() {
    }

    protected ChoiceTypeBean(Parcel in) {
        choiceName = in.readString();
        // The flag travels as a byte because writeToParcel uses writeByte: true is stored as 1 and
        // read back as 1 != 0, giving true, while false is stored as 0. Any nonzero byte reads as
        // true.
        selected = in.readByte() != 0;
    }

    public String getChoiceName() {
        return choiceName;
    }

    public void setChoiceName(String choiceName) {
        this.choiceName = choiceName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(choiceName);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
