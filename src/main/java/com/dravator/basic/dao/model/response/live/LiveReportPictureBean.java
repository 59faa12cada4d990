/*
 * Holds one picture as a thumbnail string and an original string, plus a selected flag, and
 * carries all three across a Parcel in a fixed order.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * LiveReportPictureBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LiveReportPictureBean implements Parcelable {

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the picture from
     * a Parcel.
     */
    public static final Creator<LiveReportPictureBean> CREATOR = new Creator<LiveReportPictureBean>() {
        @Override
        public LiveReportPictureBean createFromParcel(Parcel in) {
            return new LiveReportPictureBean(in);
        }

        @Override
        public LiveReportPictureBean[] newArray(int size) {
            return new LiveReportPictureBean[size];
        }
    };

    private String thumbnail;
    private String original;
    /**
     * selected defaults to false when nothing sets it, and it is parcelled with the two strings so
     * it survives a round trip.
     */
    private boolean selected;

    public LiveReportPictureBean() {
    }

    /**
     * Reads thumbnail, then original, then the selected byte, the same order writeToParcel uses;
     * swapping the two string reads would swap their values.
     */
    protected LiveReportPictureBean(Parcel in) {
        thumbnail = in.readString();
        original = in.readString();
        selected = in.readByte() != 0;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbnail);
        dest.writeString(original);
        // true is written as 1 and false as 0; the constructor treats any nonzero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
