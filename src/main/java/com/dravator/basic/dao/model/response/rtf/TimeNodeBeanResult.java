/*
 * Carries a key string and a list of TimeNodeBean through a Parcel. The key is written first, then
 * the list via writeTypedList, which writes a count followed by each element's own writeToParcel
 * output. Both readers rebuild the list with TimeNodeBean.CREATOR into a new ArrayList, so the
 * list read back is a different list object from the one written.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TimeNodeBeanResult implements Parcelable {

    private String key;
    private List<TimeNodeBean> result;

    public String getKey() {
        return key;
    }

    public List<TimeNodeBean> getResult() {
        return result;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setResult(List<TimeNodeBean> result) {
        this.result = result;
    }

    public TimeNodeBeanResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        // A null list is written as a count of -1, and createTypedArrayList returns null for it,
        // so null survives the round trip; an empty list comes back empty.
        dest.writeTypedList(this.result);
    }

    public void readFromParcel(Parcel source) {
        this.key = source.readString();
        this.result = source.createTypedArrayList(TimeNodeBean.CREATOR);
    }

    public TimeNodeBeanResult(Parcel in) {
        this.key = in.readString();
        this.result = in.createTypedArrayList(TimeNodeBean.CREATOR);
    }

    public static final Creator<TimeNodeBeanResult> CREATOR = new Creator<TimeNodeBeanResult>() {
        @Override
        public TimeNodeBeanResult createFromParcel(Parcel source) {
            return new TimeNodeBeanResult(source);
        }

        @Override
        public TimeNodeBeanResult[] newArray(int size) {
            return new TimeNodeBeanResult[size];
        }
    };
}
