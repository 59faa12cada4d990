/*
 * Models a weather reply: the base response fields, an fxLink string, and a now object holding
 * text, temp and icon strings. The outer class parcels the base fields, then fxLink, then now via
 * writeValue. NowBean writes its three strings in a fixed order that its Parcel constructor reads
 * back.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * WeatherHFData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class WeatherHFData extends BaseResponse {

    public static final Creator<WeatherHFData> CREATOR = new Creator<WeatherHFData>() {
        @Override
        public WeatherHFData createFromParcel(Parcel in) {
            return new WeatherHFData(in);
        }

        @Override
        public WeatherHFData[] newArray(int size) {
            return new WeatherHFData[size];
        }
    };

    private String fxLink;
    /**
     * Written with writeValue, so a null now stays null, and a set one is rebuilt through
     * NowBean.CREATOR from its stored class name.
     */
    private WeatherHFData.NowBean now;

    public WeatherHFData() {
    }

    protected WeatherHFData(Parcel in) {
        // Base fields come first in the Parcel, so they are read before fxLink.
        super(in);
        fxLink = in.readString();
        // The loader is needed to resolve the nested NowBean class from the name writeValue
        // stored.
        now = (WeatherHFData.NowBean) in.readValue(WeatherHFData.class.getClassLoader());
    }

    public String getFxLink() {
        return fxLink;
    }

    public void setFxLink(String fxLink) {
        this.fxLink = fxLink;
    }

    public WeatherHFData.NowBean getNow() {
        return now;
    }

    public void setNow(WeatherHFData.NowBean now) {
        this.now = now;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(fxLink);
        dest.writeValue(now);
    }

    /**
     * NowBean item of WeatherHFData
     */
    public static class NowBean implements Parcelable {

        public static final Creator<NowBean> CREATOR = new Creator<NowBean>() {
            @Override
            public NowBean createFromParcel(Parcel in) {
                return new NowBean(in);
            }

            @Override
            public NowBean[] newArray(int size) {
                return new NowBean[size];
            }
        };

        private String text;
        /**
         * Held as a String. Gson also accepts a JSON number here and keeps its text, so no numeric
         * parsing happens in this class.
         */
        private String temp;
        private String icon;

        public NowBean() {
        }

        /**
         * Reads text, temp and icon in the order writeToParcel writes them; null strings come back
         * null.
         */
        protected NowBean(Parcel in) {
            text = in.readString();
            temp = in.readString();
            icon = in.readString();
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeString(temp);
            dest.writeString(icon);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
