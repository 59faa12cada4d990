/*
 * Plain Parcelable holder for three strings (carouselTip, carouselTitle and url) with no base
 * class, so its Parcel form is just those strings in that order. The Parcel constructor reads them
 * back in the sequence writeToParcel writes them, and any added field must be placed at the same
 * position on both sides.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SourceData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SourceData implements Parcelable {

    public static final Creator<SourceData> CREATOR = new Creator<SourceData>() {
        @Override
        public SourceData createFromParcel(Parcel in) {
            return new SourceData(in);
        }

        @Override
        public SourceData[] newArray(int size) {
            return new SourceData[size];
        }
    };

    private String carouselTip;
    private String carouselTitle;
    private String url;

    public SourceData() {
    }

    protected SourceData(Parcel in) {
        // The order here (tip, title, url) must match writeToParcel exactly, because strings in a
        // Parcel carry no field names.
        carouselTip = in.readString();
        carouselTitle = in.readString();
        url = in.readString();
    }

    public String getCarouselTip() {
        return carouselTip;
    }

    public void setCarouselTip(String carouselTip) {
        this.carouselTip = carouselTip;
    }

    public String getCarouselTitle() {
        return carouselTitle;
    }

    public void setCarouselTitle(String carouselTitle) {
        this.carouselTitle = carouselTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carouselTip);
        dest.writeString(carouselTitle);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // Zero flags that the object holds no file descriptors.
        return 0;
    }
}
